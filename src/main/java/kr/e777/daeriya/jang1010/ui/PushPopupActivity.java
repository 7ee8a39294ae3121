/*
 * Shows a push notification as a popup over a transparent, blurred window. onCreate prepares the
 * window, and init fills the title, message and optional image from the launching intent's extras.
 * The data-bound onClick then either opens the activity named by the className extra or just
 * closes.
 */
package kr.e777.daeriya.jang1010.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import kr.e777.daeriya.jang1010.R;
import kr.e777.daeriya.jang1010.databinding.ActivityPushPopupBinding;

public class PushPopupActivity extends Activity {

    private ActivityPushPopupBinding binding;

    private String title;
    private String message;
    private String img;
    private String url;
    private String className;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features and flags are set before super.onCreate and setContentView, because
        // requestWindowFeature is rejected once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_BLUR_BEHIND,
                WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_push_popup);
        // Registers this activity with the layout so its buttons can call onClick.
        binding.setActivity(this);

        init();
    }

    private void init() {
        title = getIntent().getStringExtra("title");
        message = getIntent().getStringExtra("message");
        img = getIntent().getStringExtra("img");
        url = getIntent().getStringExtra("url");
        className = getIntent().getStringExtra("className");

        binding.pushPopupTitle.setText(title);
        binding.pushPopupContent.setText(message);

        // TextUtils.isEmpty treats a missing img extra and an empty one alike, so the image view
        // collapses instead of leaving blank space.
        if (TextUtils.isEmpty(img)) {
            binding.pushPopupImg.setVisibility(View.GONE);
        } else {
            binding.pushPopupImg.setVisibility(View.VISIBLE);
            Glide.with(this).load(img).into(binding.pushPopupImg);
        }
    }

    private int convertDpToPixels(float dp) {
        // Scales dp by the screen density and truncates the result, so 10 dp at density 2.5 gives
        // 25 px, and 3 dp at 1.5 gives 4 px.
        return (int)(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics()));
    }

    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.push_popup_ok:
                Intent intent = new Intent();
                // The package string is joined to className with no separator, so the extra must
                // supply the rest of the class name exactly as it follows that prefix.
                intent.setClassName("kr.e777.daeriya.jang1010", "kr.e777.daeriya.jang1010"+className);
                if (className.contains("BaseWithdrawActivity")) {
                    intent.putExtra("position",1);
                }
                intent.putExtra("url",url);
                // CLEAR_TOP reuses an instance of the target already in the task and closes the
                // activities above it, rather than stacking another copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;

            case R.id.push_popup_cancel:
                finish();
                break;
        }
    }
}
