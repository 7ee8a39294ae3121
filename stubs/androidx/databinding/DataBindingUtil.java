package androidx.databinding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for databinding-runtime's DataBindingUtil: builds the binding named after the layout. */
public class DataBindingUtil {

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        StringBuilder name = new StringBuilder(activity.getResources().getResourcePackageName(layoutId) + ".databinding.");
        for (String part : activity.getResources().getResourceEntryName(layoutId).split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            // Finds the binding by class name via reflection, where the real library asks its
            // generated mapper.
            return (T) Class.forName(name + "Binding").getConstructor(View.class).newInstance(root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
