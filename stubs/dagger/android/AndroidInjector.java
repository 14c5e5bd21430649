// Stand-in for dagger.android's AndroidInjector, the type the application hands out.
package dagger.android;

public interface AndroidInjector<T> extends f.a.a_2 {
}
