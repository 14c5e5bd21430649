// Stand-in for Fresco's NativeLoader (obfuscated name): remembers its loader delegate.
package e.c.l.o;

public final class a_2 {
    private static c_2 delegate;

    private a_2() {
    }

    public static synchronized boolean a() {
        return delegate != null;
    }

    public static synchronized void a(c_2 loaderDelegate) {
        delegate = loaderDelegate;
    }
}
