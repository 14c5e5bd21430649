// Stand-in for Fresco's ImagePipelineExperiments and its Builder.
package com.facebook.imagepipeline.core;

public class ImagePipelineExperiments {
    public final boolean mNativeCodeDisabled;

    ImagePipelineExperiments(Builder builder) {
        mNativeCodeDisabled = builder.mNativeCodeDisabled;
    }

    public static class Builder {
        // The config builder that owns this one.
        public final ImagePipelineConfig.Builder mConfigBuilder;
        public boolean mNativeCodeDisabled;

        Builder(ImagePipelineConfig.Builder owner) {
            mConfigBuilder = owner;
        }
    }
}
