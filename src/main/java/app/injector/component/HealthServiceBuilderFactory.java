package app.injector.component;

/**
 * Factory implementation to create and return the new HealthServiceActivityBuilder instance.
 */
public class HealthServiceBuilderFactory implements h.a.a_2 {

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
