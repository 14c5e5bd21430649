// Stand-in for Fresco's FrescoSystrace (obfuscated name): tracing is never on.
package e.c.j.q;

public final class b_2 {
    private b_2() {
    }

    public static boolean b() {
        return false;
    }
}
