// Stand-in for FirebaseRemoteConfig (obfuscated e.d.b.u.g_2): defaults plus values "fetched" from a
// test (there is no backend); fetch-and-activate makes the fetched values active.
package e.d.b.u;

import android.content.Context;

import e.d.a.b.e.n.r.b_2;
import e.d.a.b.m.h_2;
import e.d.b.u.s.DefaultsCache;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class g_2 {
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "remote-config");
        thread.setDaemon(true);
        return thread;
    });

    public final Context a;
    public final Executor c = BACKGROUND;
    public final DefaultsCache f = new DefaultsCache();

    volatile m settings;
    private Map<String, String> fetched = new HashMap<>();
    private Map<String, String> activated = new HashMap<>();

    g_2(Context context) {
        this.a = context;
    }

    /** Test hook: the values the next fetch returns (replaces earlier ones). */
    public synchronized void setFetchedForTest(Map<String, String> values) {
        fetched = new HashMap<>(values);
    }

    /** Fetch and activate; the result is true if the active values changed. */
    public h_2<Boolean> a() {
        return b_2.a(c, () -> {
            synchronized (this) {
                boolean changed = !activated.equals(fetched);
                activated = new HashMap<>(fetched);
                return changed;
            }
        });
    }

    /** The active value, else the default, else 0. */
    public long a(String key) {
        String value;
        synchronized (this) {
            value = activated.get(key);
        }
        Long parsed = parse(value);
        if (parsed == null) {
            parsed = parse(f.get(key));
        }
        return parsed == null ? 0L : parsed;
    }

    private static Long parse(String value) {
        if (value == null) {
            return null;
        }
        try {
            return Long.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
