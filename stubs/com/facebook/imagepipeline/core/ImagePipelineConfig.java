// Stand-in for Fresco's ImagePipelineConfig and its Builder.
package com.facebook.imagepipeline.core;

import android.content.Context;

/**
 * Holds only the context, memory chunk type, transcoder type and experiments. Unlike Fresco's
 * version, the Builder has plain public fields and no setters or build().
 */
public class ImagePipelineConfig {
    public final Context context;
    public final int mMemoryChunkType;
    public final int mImageTranscoderType;
    public final ImagePipelineExperiments experiments;

    // The second argument is unused.
    public ImagePipelineConfig(Builder builder, Object unused) {
        context = builder.context;
        mMemoryChunkType = builder.mMemoryChunkType;
        mImageTranscoderType = builder.mImageTranscoderType;
        experiments = new ImagePipelineExperiments(builder.mExperimentsBuilder);
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        public final Context context;
        public int mMemoryChunkType;
        public int mImageTranscoderType;
        public final ImagePipelineExperiments.Builder mExperimentsBuilder = new ImagePipelineExperiments.Builder(this);

        Builder(Context context) {
            this.context = context;
        }
    }
}
