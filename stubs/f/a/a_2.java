// Stand-in for dagger.android's AndroidInjector (obfuscated f.a.a_2): injects members into an instance.
package f.a;

public interface a_2 {
    void a(Object instance);

    /** Builder of an injector: seeded with the instance, then built. */
    abstract class Builder {
        public abstract void b(Object instance);

        public abstract a_2 a();
    }
}
