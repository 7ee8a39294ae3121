/*
 * Binds the push popup layout by hand. The constructor finds the title, content and image views
 * under the root. setActivity then sends clicks from every Button under that root to the
 * activity's onClick.
 */
package kr.e777.daeriya.jang1010.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import kr.e777.daeriya.jang1010.R;
import kr.e777.daeriya.jang1010.ui.PushPopupActivity;

public class ActivityPushPopupBinding extends ViewDataBinding {
    public final TextView pushPopupTitle;
    public final TextView pushPopupContent;
    public final ImageView pushPopupImg;

    public ActivityPushPopupBinding(View root) {
        super(root);
        pushPopupTitle = root.findViewById(R.id.push_popup_title);
        pushPopupContent = root.findViewById(R.id.push_popup_content);
        pushPopupImg = root.findViewById(R.id.push_popup_img);
    }

    public void setActivity(PushPopupActivity activity) {
        // The Buttons are collected when this is called, so a Button added to the layout later
        // gets no listener.
        setOnClick(activity::onClick);
    }
}
