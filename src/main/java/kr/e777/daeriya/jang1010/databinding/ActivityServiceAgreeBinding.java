/*
 * Binds the service agreement layout, which has no view fields; setActivity routes every Button
 * under the root to ServiceAgreeActivity.onClick.
 */
package kr.e777.daeriya.jang1010.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kr.e777.daeriya.jang1010.ui.ServiceAgreeActivity;

public class ActivityServiceAgreeBinding extends ViewDataBinding {

    public ActivityServiceAgreeBinding(View root) {
        super(root);
    }

    public void setActivity(ServiceAgreeActivity activity) {
        setOnClick(activity::onClick);
    }
}
