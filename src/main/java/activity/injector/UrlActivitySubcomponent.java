package activity.injector;

/**
 * Injector of UrlActivity; its Builder is seeded with the activity and builds the injector.
 */
public interface UrlActivitySubcomponent extends f.a.a_2 {
    abstract class Builder extends f.a.a_2.Builder {
    }
}
