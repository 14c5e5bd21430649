package activity.injector;

import dagger.android.AndroidInjector;

/**
 * Injector of ImpDataActivity; its Builder is seeded with the activity and builds the injector.
 */
public interface ImpDataActivitySubcomponent extends AndroidInjector<Object> {
    abstract class Builder extends AndroidInjector.Builder<Object> {
    }
}
