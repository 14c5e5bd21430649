// Stand-in for FirebaseCrashlytics: only keeps the data-collection flag
// (core.dataCollectionArbiter.setCrashlyticsDataCollectionEnabled(boolean)). Nothing is reported.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
    public final CrashlyticsCore core = new CrashlyticsCore();

    /** Stand-in for the Crashlytics core. */
    public static final class CrashlyticsCore {
        public final DataCollectionArbiter dataCollectionArbiter = new DataCollectionArbiter();
    }

    /** Stand-in for the data-collection setting. */
    public static final class DataCollectionArbiter {
        public volatile boolean enabled;

        public void setCrashlyticsDataCollectionEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
