// Stand-in for dagger.android's DispatchingAndroidInjector: finds the injector builder bound to the
// instance's class, seeds it, builds the injector and injects.
package dagger.android;

import java.util.Map;

import javax.inject.Provider;

public final class DispatchingAndroidInjector<T> implements AndroidInjector<T> {
    private final Map<Class<?>, Provider<? extends AndroidInjector.Builder<Object>>> injectorFactories;

    public DispatchingAndroidInjector(Map<Class<?>, Provider<? extends AndroidInjector.Builder<Object>>> injectorFactories) {
        this.injectorFactories = injectorFactories;
    }

    @Override
    public void inject(T instance) {
        Provider<? extends AndroidInjector.Builder<Object>> factory = injectorFactories.get(instance.getClass());
        if (factory == null) {
            throw new IllegalArgumentException("No injector factory bound for " + instance.getClass());
        }
        AndroidInjector.Builder<Object> builder = factory.get();
        builder.seedInstance(instance);
        builder.build().inject(instance);
    }
}
