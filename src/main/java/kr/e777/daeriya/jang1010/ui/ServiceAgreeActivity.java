/*
 * Shows a choice screen only while the flag from pref.isAuthority() is true; when the flag is
 * false, it goes straight to IntroActivity. Each button writes the flag before leaving.
 */
package kr.e777.daeriya.jang1010.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import kr.e777.daeriya.jang1010.R;
import kr.e777.daeriya.jang1010.databinding.ActivityServiceAgreeBinding;

public class ServiceAgreeActivity extends BaseActivity {

    private ActivityServiceAgreeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_agree);

        if (!pref.isAuthority()) {
            startActivity(new Intent(mCtx, IntroActivity.class));
            // finish() does not return, so the binding below is still assigned before the screen
            // closes.
            finish();
        }
        binding.setActivity(this);
    }

    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.service_agree_btn01:
                pref.setAuthority(false);
                startActivity(new Intent(mCtx, IntroActivity.class));
                finish();
                break;
            case R.id.service_agree_btn02:
                pref.setAuthority(true);
                // Choosing true only finishes, which returns to whatever screen started this one.
                finish();
                break;
        }
    }
}
