// Stand-in for Fresco's ImagePipelineConfig (obfuscated name) and its Builder a_2.
package e.c.j.e;

import android.content.Context;

public class j_2 {
    public final Context context;
    public final int p;
    public final int l;
    public final k_2 experiments;

    // The second argument is unused.
    public j_2(a_2 builder, Object unused) {
        context = builder.context;
        p = builder.p;
        l = builder.l;
        experiments = new k_2(builder.z);
    }

    public static a_2 a(Context context) {
        return new a_2(context);
    }

    public static class a_2 {
        public final Context context;
        public int p;
        public int l;
        public final k_2.b_2 z = new k_2.b_2(this);

        a_2(Context context) {
            this.context = context;
        }
    }
}
