// Stand-in for Remote Config's RemoteConfigComponent: one config per namespace.
package com.google.firebase.remoteconfig;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class RemoteConfigComponent {
    private final Context context;
    private final Map<String, FirebaseRemoteConfig> byNamespace = new HashMap<>();

    public RemoteConfigComponent(Context context) {
        this.context = context;
    }

    public synchronized FirebaseRemoteConfig get(String namespace) {
        // Unlike the library, configs built here get no fetch backend.
        return byNamespace.computeIfAbsent(namespace, key -> new FirebaseRemoteConfig(context));
    }
}
