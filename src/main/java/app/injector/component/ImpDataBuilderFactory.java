package app.injector.component;

import javax.inject.Provider;

/**
 * Factory implementation to create and return the new ImpDataActivityBuilder instance.
 */

public class ImpDataBuilderFactory implements Provider {

    public final AppComponent component;

    public ImpDataBuilderFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // No builder is reused; each one is tied to the component passed in.
        return component.new ImpDataActivityBuilder();
    }
}
