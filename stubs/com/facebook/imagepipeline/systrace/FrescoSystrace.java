// Stand-in for Fresco's FrescoSystrace: tracing is never on.
package com.facebook.imagepipeline.systrace;

public final class FrescoSystrace {
    private FrescoSystrace() {
    }

    public static boolean isTracing() {
        return false;
    }
}
