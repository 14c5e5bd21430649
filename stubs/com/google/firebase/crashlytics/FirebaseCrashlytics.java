// Stand-in for FirebaseCrashlytics: only keeps the data-collection flag (crashlytics.a.c.a(boolean)).
// Nothing is reported.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
    public final Core a = new Core();

    /** Stand-in for the Crashlytics core (field a). */
    public static final class Core {
        public final DataCollection c = new DataCollection();
    }

    /** Stand-in for the data-collection setting (field a.c). */
    public static final class DataCollection {
        public volatile boolean enabled;

        public void a(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
