package app.injector.component;

import javax.inject.Provider;

/**
 * Factory implementation to create and return the new QuestionsActivityBuilder instance.
 */

public class QuestionsBuilderFactory implements Provider {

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
