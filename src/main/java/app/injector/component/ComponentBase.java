package app.injector.component;

/**
 * Interface of the application component, implemented by AppComponent.
 */
public interface ComponentBase {
}
