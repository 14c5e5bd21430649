// Stand-in for dagger.android's AndroidInjector (an AAR): injects members into an instance.
package dagger.android;

public interface AndroidInjector<T> {
    void inject(T instance);

    /** Builder of an injector: seeded with the instance, then built. */
    abstract class Builder<T> {
        public abstract void seedInstance(T instance);

        public abstract AndroidInjector<T> build();
    }
}
