// Stand-in for Play Core's AppUpdateInfo.
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

public final class AppUpdateInfo {
    /** Availability: 1 not available, 2 available, 3 developer-triggered update in progress. */
    private final int updateAvailability;
    private final PendingIntent updateIntent;

    AppUpdateInfo(int updateAvailability, PendingIntent updateIntent) {
        this.updateAvailability = updateAvailability;
        this.updateIntent = updateIntent;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    /** The intent that starts the update flow, or null if no update can run with these options. */
    public PendingIntent getUpdateIntent(AppUpdateOptions options) {
        if (options == null || (options.type != 0 && options.type != 1)) {
            return null;
        }
        return updateIntent;
    }
}
