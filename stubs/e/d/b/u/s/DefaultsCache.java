// Stand-in for Remote Config's defaults cache (field g_2.f): keeps the last defaults container.
package e.d.b.u.s;

import e.d.a.b.e.n.r.b_2;
import e.d.a.b.m.h_2;

public class DefaultsCache {
    private volatile f_2 container;

    /** Stores the defaults; returns a completed task with them. */
    public h_2<f_2> a(f_2 defaults) {
        container = defaults;
        return b_2.b(defaults);
    }

    public String get(String key) {
        f_2 current = container;
        return current == null ? null : current.get(key);
    }
}
