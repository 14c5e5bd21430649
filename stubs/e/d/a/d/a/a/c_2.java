// Stand-in for Play Core's AppUpdateOptions (obfuscated e.d.a.d.a.a.c_2): the update type (0 flexible, 1 immediate).
package e.d.a.d.a.a;

public final class c_2 {
    final int type;

    private c_2(int type) {
        this.type = type;
    }

    public static c_2 a(int type) {
        return new c_2(type);
    }
}
