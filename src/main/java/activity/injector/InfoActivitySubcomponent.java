package activity.injector;

import dagger.android.AndroidInjector;

/**
 * Injector of InfoActivity; its Builder is seeded with the activity and builds the injector.
 */
public interface InfoActivitySubcomponent extends AndroidInjector<Object> {
    abstract class Builder extends AndroidInjector.Builder<Object> {
    }
}
