package activity.injector;

import dagger.android.AndroidInjector;

/**
 * Injector of HealthServiceActivity; its Builder is seeded with the activity and builds the injector.
 */
public interface HealthServiceActivitySubcomponent extends AndroidInjector<Object> {
    abstract class Builder extends AndroidInjector.Builder<Object> {
    }
}
