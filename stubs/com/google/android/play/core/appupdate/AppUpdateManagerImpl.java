// Stand-in for Play Core's AppUpdateManager implementation. There is no store here: the answer is "no update available" unless a test set another one for this Application.
package com.google.android.play.core.appupdate;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;

import com.google.android.play.core.tasks.Task;

public class AppUpdateManagerImpl implements AppUpdateManager {
    private static Application testApp;
    private static int testAvailability;
    private static boolean testLookupFails;

    private final StoreLink store;
    private final Context context;

    public AppUpdateManagerImpl(StoreLink store, Context context) {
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
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        int availability = 1;
        boolean fails = false;
        synchronized (AppUpdateManagerImpl.class) {
            if (testApp != null && testApp == ActivityThread.currentApplication()) {
                availability = testAvailability;
                fails = testLookupFails;
            }
        }
        Task<AppUpdateInfo> task = new Task<>();
        if (fails) {
            task.setException(new IllegalStateException("In-app update lookup failed"));
        } else {
            boolean canUpdate = availability == 2 || availability == 3;
            task.setResult(new AppUpdateInfo(availability, canUpdate ? store.updateIntent(context.getPackageName()) : null));
        }
        return task;
    }
}
