// Stand-in for Fresco's ImagePipelineFactory: initialization keeps the config.
package com.facebook.imagepipeline.core;

public class ImagePipelineFactory {
    private static ImagePipelineConfig config;

    public static synchronized void initialize(ImagePipelineConfig pipelineConfig) {
        config = pipelineConfig;
    }
}
