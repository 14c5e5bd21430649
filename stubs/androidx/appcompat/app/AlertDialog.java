// Stand-in for AndroidX AppCompat's AlertDialog and its Builder: builds a framework AlertDialog from
// the builder's parameters.
package androidx.appcompat.app;

import android.content.Context;

/**
 * This extends the framework AlertDialog, unlike AppCompat, whose AlertDialog extends
 * AppCompatDialog; create() sets none of the builder's cancel, dismiss or key listeners.
 */
public class AlertDialog extends android.app.AlertDialog {
    public AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        public final AlertController.AlertParams P;

        public Builder(Context context) {
            P = new AlertController.AlertParams(context);
        }

        /** Creates the dialog. */
        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(P.mContext);
            dialog.setTitle(P.mTitle);
            dialog.setMessage(P.mMessage);
            if (P.mPositiveButtonText != null) {
                dialog.setButton(BUTTON_POSITIVE, P.mPositiveButtonText, P.mPositiveButtonListener);
            }
            if (P.mNegativeButtonText != null) {
                dialog.setButton(BUTTON_NEGATIVE, P.mNegativeButtonText, P.mNegativeButtonListener);
            }
            dialog.setCancelable(P.mCancelable);
            return dialog;
        }
    }
}
