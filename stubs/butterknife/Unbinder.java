// Stand-in for ButterKnife's runtime: handle returned by a binding, which each binding unbinds.
package butterknife;

public interface Unbinder {
    void unbind();
}
