// Stand-in for javax.inject's Provider as the obfuscated Dagger runtime names it (h.a.a_2).
package h.a;

public interface a_2<T> extends javax.inject.Provider<T> {
    T get();
}
