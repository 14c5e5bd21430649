// Stand-in for AndroidX AppCompat's AppCompatActivity (an AAR), with the obfuscated members the app
// calls: i() the action bar, j() navigate up, f the back-press dispatcher. It runs on the platform
// Activity and its framework action bar.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
    /** The back-press dispatcher: a() does the platform back, whatever onBackPressed is overridden to. */
    public final BackDispatcher f = new BackDispatcher();

    public ActionBar i() {
        android.app.ActionBar bar = getActionBar();
        return bar == null ? null : new ActionBar(bar);
    }

    /** Navigate up, reached from the action bar's Up item. */
    public boolean j() {
        return super.onNavigateUp();
    }

    @Override
    public boolean onNavigateUp() {
        return j();
    }

    public final class BackDispatcher {
        public void a() {
            AppCompatActivity.super.onBackPressed();
        }
    }
}
