// Stand-in for Fresco's PipelineDraweeControllerBuilderSupplier: holds the app context.
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

public class PipelineDraweeControllerBuilderSupplier {
    public final Context context;

    public PipelineDraweeControllerBuilderSupplier(Context context) {
        this.context = context;
    }
}
