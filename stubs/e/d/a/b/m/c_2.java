// Stand-in for GMS Tasks' OnCompleteListener (obfuscated e.d.a.b.m.c_2): called with the finished task.
package e.d.a.b.m;

public interface c_2<T> {
    void a(h_2<T> task);
}
