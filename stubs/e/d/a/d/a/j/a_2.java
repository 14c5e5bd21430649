// Stand-in for Play Core's OnFailureListener (obfuscated e.d.a.d.a.j.a_2).
package e.d.a.d.a.j;

public interface a_2 {
    void a(Exception e);
}
