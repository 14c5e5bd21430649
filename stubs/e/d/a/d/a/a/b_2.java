// Stand-in for Play Core's AppUpdateManager (obfuscated e.d.a.d.a.a.b_2).
package e.d.a.d.a.a;

import e.d.a.d.a.j.o;

public interface b_2 {
    o<a_2> a();
}
