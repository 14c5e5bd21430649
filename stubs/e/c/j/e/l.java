// Stand-in for Fresco's ImagePipelineFactory (obfuscated name): initialization keeps the config.
package e.c.j.e;

public class l {
    private static j_2 config;

    public static synchronized void a(j_2 pipelineConfig) {
        config = pipelineConfig;
    }
}
