// Stand-in for Dagger's DoubleCheck (obfuscated f.b.a_2): hands on to the served dagger.internal.DoubleCheck.
package f.b;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class a_2 {
    /** A provider that creates its value once and returns that instance afterwards. */
    public static <T> h.a.a_2<T> a(h.a.a_2<T> provider) {
        Provider<T> cached = DoubleCheck.provider(provider);
        return cached::get;
    }
}
