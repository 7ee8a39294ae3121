package androidx.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

/** Stand-in for databinding-runtime's ViewDataBinding: the base of the hand-written bindings. */
public abstract class ViewDataBinding {
    private final View mRoot;

    protected ViewDataBinding(View root) {
        mRoot = root;
    }

    /** Joins every button to the listener, as generated onClick bindings do. */
    protected void setOnClick(View.OnClickListener listener) {
        setOnClick(mRoot, listener);
    }

    private static void setOnClick(View view, View.OnClickListener listener) {
        if (view instanceof Button) {
            view.setOnClickListener(listener);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setOnClick(group.getChildAt(i), listener);
            }
        }
    }
}
