package activity.injector;

/**
 * Injector of LockdownActivity; its Builder is seeded with the activity and builds the injector.
 */
public interface LockdownActivitySubcomponent extends f.a.a_2 {
    abstract class Builder extends f.a.a_2.Builder {
    }
}
