package activity.injector;

import dagger.android.AndroidInjector;

/**
 * Injector of QuestionsActivity; its Builder is seeded with the activity and builds the injector.
 */
public interface QuestionsActivitySubcomponent extends AndroidInjector<Object> {
    abstract class Builder extends AndroidInjector.Builder<Object> {
    }
}
