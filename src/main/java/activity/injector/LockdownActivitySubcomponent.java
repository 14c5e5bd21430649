package activity.injector;

import dagger.android.AndroidInjector;

/**
 * Injector of LockdownActivity; its Builder is seeded with the activity and builds the injector.
 */
public interface LockdownActivitySubcomponent extends AndroidInjector<Object> {
    abstract class Builder extends AndroidInjector.Builder<Object> {
    }
}
