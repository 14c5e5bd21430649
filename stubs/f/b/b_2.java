// Stand-in for Dagger's Factory (obfuscated f.b.b_2): a provider that creates its value.
package f.b;

public interface b_2<T> extends h.a.a_2<T> {
}
