// Stand-in for Play Core's OnSuccessListener (obfuscated e.d.a.d.a.j.b_2).
package e.d.a.d.a.j;

public interface b_2<T> {
    void a(T result);
}
