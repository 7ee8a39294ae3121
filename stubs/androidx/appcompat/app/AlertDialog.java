package androidx.appcompat.app;

import android.content.Context;
import android.view.View;

/** Stand-in for AppCompat's AlertDialog, built on the platform's one. */
public class AlertDialog extends android.app.AlertDialog {

    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final AlertDialog dialog;

        public Builder(Context context) {
            dialog = new AlertDialog(context);
        }

        public Builder setView(View view) {
            dialog.setView(view);
            return this;
        }

        public Builder setIcon(int iconId) {
            dialog.setIcon(iconId);
            return this;
        }

        public Builder setTitle(CharSequence title) {
            dialog.setTitle(title);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            return this;
        }

        /**
         * Returns the same dialog on every call, unlike AppCompat, where each create builds a new
         * one.
         */
        public AlertDialog create() {
            return dialog;
        }
    }
}
