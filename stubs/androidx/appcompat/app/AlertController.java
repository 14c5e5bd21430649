// Stand-in for AndroidX AppCompat's AlertController; only its parameter holder AlertParams is used.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Only the title, message, positive and negative buttons and cancelable are kept; AppCompat's
 * AlertParams holds more.
 */
public class AlertController {
    public static class AlertParams {
        public final Context mContext;
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
        public boolean mCancelable = true;

        public AlertParams(Context context) {
            this.mContext = context;
        }
    }
}
