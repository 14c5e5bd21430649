// Stand-in for Play Core's AppUpdateManager implementation (obfuscated e.d.a.d.a.a.e_2). There is no
// store here: the answer is "no update available" unless a test set another one for this Application.
package e.d.a.d.a.a;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;

import e.d.a.d.a.j.o;

public class e_2 implements b_2 {
    private static Application testApp;
    private static int testAvailability;
    private static boolean testLookupFails;

    private final i_2 store;
    private final Context context;

    public e_2(i_2 store, Context context) {
        this.store = store;
        this.context = context;
    }

    /** Test hook: the answer of every lookup while the current Application stays the same. */
    public static synchronized void setResultForTest(int availability, boolean lookupFails) {
        testApp = ActivityThread.currentApplication();
        testAvailability = availability;
        testLookupFails = lookupFails;
    }

    @Override
    public o<a_2> a() {
        int availability = 1;
        boolean fails = false;
        synchronized (e_2.class) {
            if (testApp != null && testApp == ActivityThread.currentApplication()) {
                availability = testAvailability;
                fails = testLookupFails;
            }
        }
        o<a_2> task = new o<>();
        if (fails) {
            task.setException(new IllegalStateException("In-app update lookup failed"));
        } else {
            boolean canUpdate = availability == 2 || availability == 3;
            task.setResult(new j_2(availability, canUpdate ? store.updateIntent(context.getPackageName()) : null));
        }
        return task;
    }
}
