package app.injector.component;

import javax.inject.Provider;

/**
 * Factory implementation to create and return the new LockdownActivityBuilder instance.
 */

public class LockdownBuilderFactory implements Provider {

    public final AppComponent component;

    public LockdownBuilderFactory(AppComponent component) {
        // A null component is stored as is; get() then throws NullPointerException.
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new LockdownActivityBuilder();
    }
}
