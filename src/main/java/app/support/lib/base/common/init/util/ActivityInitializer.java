/*
 * Gets the activity injector from the activity's own application and injects the activity's
 * members with it. It throws when the application offers no injector.
 */
package app.support.lib.base.common.init.util;

import android.app.Activity;
import android.app.Application;

import dagger.android.AndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.internal.Preconditions;

/**
 * Injects an activity's members through its application's activity injector.
 */
public final class ActivityInitializer {

    public static void init(Activity activity) {
        Application application = activity.getApplication();
        if (!(application instanceof HasActivityInjector)) {
            throw new RuntimeException(application.getClass().getCanonicalName() + " does not implement HasActivityInjector");
        }
        AndroidInjector<Activity> injector = ((HasActivityInjector) application).activityInjector();
        // A null injector fails here with a clear message instead of at the inject call.
        Preconditions.checkNotNull(injector, "activityInjector() returned null");
        injector.inject(activity);
    }
}
