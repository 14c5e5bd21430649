package app.injector.component;

import javax.inject.Provider;

/**
 * Factory implementation to create and return the new HealthServiceActivityBuilder instance.
 */
public class HealthServiceBuilderFactory implements Provider {

    public final AppComponent component;

    public HealthServiceBuilderFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Returns a new builder on each call, bound to this component as its enclosing instance.
        return component.new HealthServiceActivityBuilder();
    }
}
