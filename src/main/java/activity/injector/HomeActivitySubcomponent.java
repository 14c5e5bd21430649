package activity.injector;

/**
 * Injector of HomeActivity; its Builder is seeded with the activity and builds the injector.
 */
public interface HomeActivitySubcomponent extends f.a.a_2 {
    abstract class Builder extends f.a.a_2.Builder {
    }
}
