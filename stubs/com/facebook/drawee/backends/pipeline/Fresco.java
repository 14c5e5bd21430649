// Stand-in for Fresco's entry point: only the state the app's inlined initialization touches.
package com.facebook.drawee.backends.pipeline;

public final class Fresco {
    public static final String TAG = "Fresco";
    public static PipelineDraweeControllerBuilderSupplier sDraweeControllerBuilderSupplier;
    public static boolean sIsInitialized;

    private Fresco() {
    }
}
