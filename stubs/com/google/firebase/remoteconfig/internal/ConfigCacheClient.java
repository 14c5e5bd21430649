// Stand-in for Remote Config's defaults cache (FirebaseRemoteConfig.defaultConfigsCache): keeps the
// last defaults container.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigCacheClient {
    private volatile ConfigContainer container;

    /** Stores the defaults; returns a completed task with them. */
    public Task<ConfigContainer> put(ConfigContainer defaults) {
        container = defaults;
        return Tasks.forResult(defaults);
    }

    public String get(String key) {
        ConfigContainer current = container;
        return current == null ? null : current.get(key);
    }
}
