package activity.injector;

import dagger.android.AndroidInjector;

/**
 * Injector of LandingActivity; its Builder is seeded with the activity and builds the injector.
 */
public interface LandingActivitySubcomponent extends AndroidInjector<Object> {
    abstract class Builder extends AndroidInjector.Builder<Object> {
    }
}
