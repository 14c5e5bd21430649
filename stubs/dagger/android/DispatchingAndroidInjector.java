// Stand-in for dagger.android's DispatchingAndroidInjector: finds the injector builder bound to the
// instance's class, seeds it, builds the injector and injects.
package dagger.android;

import java.util.Map;

public final class DispatchingAndroidInjector<T> implements AndroidInjector<T> {
    private final Map<Class<?>, h.a.a_2<? extends f.a.a_2.Builder>> injectorFactories;

    public DispatchingAndroidInjector(Map<Class<?>, h.a.a_2<? extends f.a.a_2.Builder>> injectorFactories) {
        this.injectorFactories = injectorFactories;
    }

    @Override
    public void a(Object instance) {
        h.a.a_2<? extends f.a.a_2.Builder> factory = injectorFactories.get(instance.getClass());
        if (factory == null) {
            throw new IllegalArgumentException("No injector factory bound for " + instance.getClass());
        }
        f.a.a_2.Builder builder = factory.get();
        builder.b(instance);
        builder.a().a(instance);
    }
}
