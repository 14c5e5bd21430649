package activity.injector;

/**
 * Injector of ImpDataActivity; its Builder is seeded with the activity and builds the injector.
 */
public interface ImpDataActivitySubcomponent extends f.a.a_2 {
    abstract class Builder extends f.a.a_2.Builder {
    }
}
