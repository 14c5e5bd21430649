// Stand-in for FirebaseApp (obfuscated e.d.b.c_2): one default app per Application, with a small
// component container (field d) handing out the per-app Crashlytics and Remote Config instances.
package e.d.b;

import android.app.ActivityThread;
import android.app.Application;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import e.d.b.u.q;

public final class c_2 {
    private static c_2 defaultApp;

    public final Components d;
    private final Application app;

    private c_2(Application app) {
        this.app = app;
        this.d = new Components(app);
    }

    /** The default app; a new one is made when the current Application object changes. */
    public static synchronized c_2 f() {
        Application current = ActivityThread.currentApplication();
        if (current == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        if (defaultApp == null || defaultApp.app != current) {
            defaultApp = new c_2(current);
        }
        return defaultApp;
    }

    /** Checks the app is not deleted; this stand-in is never deleted. */
    public void a() {
    }

    public static final class Components {
        private final FirebaseCrashlytics crashlytics = new FirebaseCrashlytics();
        private final q remoteConfig;

        Components(Application app) {
            remoteConfig = new q(app);
        }

        /** The component of that type, or null if this stand-in does not provide it. */
        public <T> T a(Class<T> type) {
            if (type == FirebaseCrashlytics.class) {
                return type.cast(crashlytics);
            }
            if (type == q.class) {
                return type.cast(remoteConfig);
            }
            return null;
        }
    }
}
