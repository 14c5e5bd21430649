package app.injector.component;

import javax.inject.Provider;

/**
 * Factory implementation to create and return the new HomeActivityBuilder instance.
 */

public class HomeBuilderFactory implements Provider {

    public final AppComponent component;

    public HomeBuilderFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Each call creates a fresh builder; the inner class reads this component's providers.
        return component.new HomeActivityBuilder();
    }
}
