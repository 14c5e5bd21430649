// Stand-in for FirebaseRemoteConfig: defaults plus values "fetched" from a test (there is no
// backend); fetch-and-activate makes the fetched values active.
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig {
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "remote-config");
        thread.setDaemon(true);
        return thread;
    });

    public final Context context;
    public final Executor executor = BACKGROUND;
    public final ConfigCacheClient defaultConfigsCache = new ConfigCacheClient();

    volatile FirebaseRemoteConfigSettings settings;
    private Map<String, String> fetched = new HashMap<>();
    private Map<String, String> activated = new HashMap<>();

    FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    /** Test hook: the values the next fetch returns (replaces earlier ones). */
    public synchronized void setFetchedForTest(Map<String, String> values) {
        fetched = new HashMap<>(values);
    }

    /** Fetch and activate; the result is true if the active values changed. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.call(executor, () -> {
            synchronized (this) {
                boolean changed = !activated.equals(fetched);
                activated = new HashMap<>(fetched);
                return changed;
            }
        });
    }

    /** The active value, else the default, else 0. */
    public long getLong(String key) {
        String value;
        synchronized (this) {
            value = activated.get(key);
        }
        Long parsed = parse(value);
        if (parsed == null) {
            parsed = parse(defaultConfigsCache.get(key));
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
