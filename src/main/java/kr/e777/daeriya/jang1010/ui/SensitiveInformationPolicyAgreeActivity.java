/*
 * Gate screen for the sensitive-information agreement. A stored agreement forwards straight to
 * IntroActivity; otherwise the agreement image is shown, and the two buttons record the user's
 * choice in preferences.
 */
package kr.e777.daeriya.jang1010.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import kr.e777.daeriya.jang1010.R;
import kr.e777.daeriya.jang1010.dialog.DialogView;

public class SensitiveInformationPolicyAgreeActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sensitive_information_policy_agree);

        findViewById(R.id.btn_agree).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);

        // When the agreement is already stored, the screen finishes at once and the agreement
        // image stays hidden.
        if (pref.getIsAgree()) {
            goToIntroActivity();
        } else {
            findViewById(R.id.fl_agreement_image).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // 동의함
            case R.id.btn_agree:
                pref.setIsAgree(true);
                goToIntroActivity();
                break;
            // 동의 안함
            case R.id.btn_cancel:
                pref.setIsAgree(false);
                DialogView deniedDialog = new DialogView(mCtx, getString(R.string.alert_msg_service_agreement_denied_text), 1);
                deniedDialog.show();
                // Declining stores false, but the screen closes only when the notice dialog is
                // dismissed, so the notice stays visible until the user closes it.
                deniedDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        finish();
                    }
                });
                break;
        }
    }

    /**
     * Finishing after the start removes this screen from the back stack, so Back from the intro
     * does not return here.
     */
    private void goToIntroActivity() {
        startActivity(new Intent(this, IntroActivity.class));
        finish();
    }
}
