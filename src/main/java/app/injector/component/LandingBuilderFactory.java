package app.injector.component;

import javax.inject.Provider;

/**
 * Factory implementation to create and return the new LandingActivityBuilder instance.
 */

public class LandingBuilderFactory implements Provider {

    public final AppComponent component;

    public LandingBuilderFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Returns a new builder per call, bound to this component as its enclosing instance.
        return component.new LandingActivityBuilder();
    }
}
