// Stand-in for Remote Config's RemoteConfigComponent (obfuscated e.d.b.u.q): one config per namespace.
package e.d.b.u;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class q {
    private final Context context;
    private final Map<String, g_2> byNamespace = new HashMap<>();

    public q(Context context) {
        this.context = context;
    }

    public synchronized g_2 a(String namespace) {
        return byNamespace.computeIfAbsent(namespace, key -> new g_2(context));
    }
}
