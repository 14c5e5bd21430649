package activity.injector;

/**
 * Injector of LandingActivity; its Builder is seeded with the activity and builds the injector.
 */
public interface LandingActivitySubcomponent extends f.a.a_2 {
    abstract class Builder extends f.a.a_2.Builder {
    }
}
