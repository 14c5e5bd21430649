package activity.injector;

/**
 * Injector of HealthServiceActivity; its Builder is seeded with the activity and builds the injector.
 */
public interface HealthServiceActivitySubcomponent extends f.a.a_2 {
    abstract class Builder extends f.a.a_2.Builder {
    }
}
