package app.injector.component;

import javax.inject.Provider;

/**
 * Factory implementation to create and return the new UrlActivityBuilder instance.
 */

public class UrlBuilderFactory implements Provider {

    public final AppComponent component;

    public UrlBuilderFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Every call makes a new builder owned by this component instance.
        return component.new UrlActivityBuilder();
    }
}
