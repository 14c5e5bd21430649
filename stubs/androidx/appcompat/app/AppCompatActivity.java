// Stand-in for AndroidX AppCompat's AppCompatActivity (an AAR), with the members the app uses: the
// support action bar, navigate up and the back-press dispatcher. It runs on the platform Activity
// and its framework action bar.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.activity.OnBackPressedDispatcher;

public class AppCompatActivity extends Activity {
    /** The back-press dispatcher: onBackPressed() does the platform back, whatever onBackPressed is overridden to. */
    public final OnBackPressedDispatcher mOnBackPressedDispatcher =
            new OnBackPressedDispatcher(() -> super.onBackPressed());

    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        return bar == null ? null : new ActionBar(bar);
    }

    /** Navigate up, reached from the action bar's Up item. */
    public boolean onSupportNavigateUp() {
        return super.onNavigateUp();
    }

    @Override
    public boolean onNavigateUp() {
        return onSupportNavigateUp();
    }
}
