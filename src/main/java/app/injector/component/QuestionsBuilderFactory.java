package app.injector.component;

/**
 * Factory implementation to create and return the new QuestionsActivityBuilder instance.
 */

public class QuestionsBuilderFactory implements h.a.a_2 {

    public final AppComponent component;

    public QuestionsBuilderFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Each call yields a separate builder holding no activity until b() is called.
        return component.new QuestionsActivityBuilder();
    }
}
