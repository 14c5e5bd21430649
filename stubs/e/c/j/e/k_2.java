// Stand-in for Fresco's ImagePipelineExperiments (obfuscated name) and its Builder b_2.
package e.c.j.e;

public class k_2 {
    public final boolean l;

    k_2(b_2 builder) {
        l = builder.l;
    }

    public static class b_2 {
        // The config builder that owns this one.
        public final j_2.a_2 a;
        public boolean l;

        b_2(j_2.a_2 owner) {
            a = owner;
        }
    }
}
