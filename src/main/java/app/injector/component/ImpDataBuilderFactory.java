package app.injector.component;

/**
 * Factory implementation to create and return the new ImpDataActivityBuilder instance.
 */

public class ImpDataBuilderFactory implements h.a.a_2 {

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
