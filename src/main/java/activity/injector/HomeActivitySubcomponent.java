package activity.injector;

import dagger.android.AndroidInjector;

/**
 * Injector of HomeActivity; its Builder is seeded with the activity and builds the injector.
 */
public interface HomeActivitySubcomponent extends AndroidInjector<Object> {
    abstract class Builder extends AndroidInjector.Builder<Object> {
    }
}
