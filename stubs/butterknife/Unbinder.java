// Stand-in for ButterKnife's runtime: handle returned by a binding; unbinding does nothing unless overridden.
package butterknife;

public interface Unbinder {
    default void unbind() {
    }
}
