package activity.injector;

import dagger.android.AndroidInjector;

/**
 * Injector of UrlActivity; its Builder is seeded with the activity and builds the injector.
 */
public interface UrlActivitySubcomponent extends AndroidInjector<Object> {
    abstract class Builder extends AndroidInjector.Builder<Object> {
    }
}
