// Stand-in for Remote Config's "defaults stored" continuation (obfuscated e.d.b.u.a_2): ends in a null result.
package e.d.b.u;

import e.d.a.b.e.n.r.b_2;
import e.d.a.b.m.Continuation;
import e.d.a.b.m.h_2;
import e.d.b.u.s.f_2;

public final class a_2 implements Continuation<f_2, Void> {
    public static final a_2 a = new a_2();

    private a_2() {
    }

    @Override
    public h_2<Void> a(f_2 container) {
        return b_2.b(null);
    }
}
