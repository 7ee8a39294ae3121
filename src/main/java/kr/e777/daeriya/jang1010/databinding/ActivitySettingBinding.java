/*
 * Binds the settings layout: exposes the app-info text and the area button found under the root.
 * setActivity routes clicks from every Button, settingArea included, to SettingActivity.onClick.
 */
package kr.e777.daeriya.jang1010.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import kr.e777.daeriya.jang1010.R;
import kr.e777.daeriya.jang1010.ui.SettingActivity;

public class ActivitySettingBinding extends ViewDataBinding {
    public final TextView settingAppInfo;
    public final Button settingArea;

    public ActivitySettingBinding(View root) {
        super(root);
        settingAppInfo = root.findViewById(R.id.setting_app_info);
        settingArea = root.findViewById(R.id.setting_area);
    }

    public void setActivity(SettingActivity activity) {
        setOnClick(activity::onClick);
    }
}
