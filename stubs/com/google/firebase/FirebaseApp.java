// Stand-in for FirebaseApp: one default app per Application, with a small component container
// (field componentRuntime) handing out the per-app Crashlytics and Remote Config instances.
package com.google.firebase;

import android.app.ActivityThread;
import android.app.Application;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

public final class FirebaseApp {
    private static FirebaseApp defaultApp;

    public final ComponentRuntime componentRuntime;
    private final Application app;

    private FirebaseApp(Application app) {
        this.app = app;
        this.componentRuntime = new ComponentRuntime(app);
    }

    /** The default app; a new one is made when the current Application object changes. */
    public static synchronized FirebaseApp getInstance() {
        Application current = ActivityThread.currentApplication();
        if (current == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        if (defaultApp == null || defaultApp.app != current) {
            defaultApp = new FirebaseApp(current);
        }
        return defaultApp;
    }

    /** Checks the app is not deleted; this stand-in is never deleted. */
    public void checkNotDeleted() {
    }

    public static final class ComponentRuntime {
        private final FirebaseCrashlytics crashlytics = new FirebaseCrashlytics();
        private final RemoteConfigComponent remoteConfig;

        ComponentRuntime(Application app) {
            remoteConfig = new RemoteConfigComponent(app);
        }

        /** The component of that type, or null if this stand-in does not provide it. */
        public <T> T get(Class<T> type) {
            if (type == FirebaseCrashlytics.class) {
                return type.cast(crashlytics);
            }
            if (type == RemoteConfigComponent.class) {
                return type.cast(remoteConfig);
            }
            return null;
        }
    }
}
