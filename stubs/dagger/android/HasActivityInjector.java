// Stand-in for dagger.android's HasActivityInjector: an application that injects its activities.
package dagger.android;

import android.app.Activity;

public interface HasActivityInjector {
    AndroidInjector<Activity> activityInjector();
}
