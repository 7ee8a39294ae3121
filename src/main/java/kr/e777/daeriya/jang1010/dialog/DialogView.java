/*
 * Builds a dialog without a title bar, entirely in code. A vertical layout holds the message text
 * above an OK button, and clicking the button dismisses the dialog.
 */
package kr.e777.daeriya.jang1010.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A message with one confirm button that closes it; type 1 is the only type in use. */
public class DialogView extends Dialog {

    public DialogView(Context context, String message, int type) {
        super(context);
        // Must come before setContentView; the platform throws if a window feature is requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(context);
        text.setText(message);
        layout.addView(text);
        Button confirm = new Button(context);
        // The label is the platform's ok string, which is the text AgreementTest searches for to
        // press this button.
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(view -> dismiss());
        layout.addView(confirm);
        setContentView(layout);
    }
}
