package app.injector.component;

/**
 * Factory implementation to create and return the new HomeActivityBuilder instance.
 */

public class HomeBuilderFactory implements h.a.a_2 {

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
