package app.injector.component;

import javax.inject.Provider;

/**
 * Factory implementation to create and return the new InfoActivityBuilder instance.
 */

public class InfoBuilderFactory implements Provider {

    public final AppComponent component;

    public InfoBuilderFactory(AppComponent component) {
        // The component must be non-null, or get() throws NullPointerException on the inner
        // creation.
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new InfoActivityBuilder();
    }
}
