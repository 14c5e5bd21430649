// Stand-in for Fresco's PipelineDraweeControllerBuilderSupplier (obfuscated name): holds the app context.
package e.c.g.b.a;

import android.content.Context;

public class e_2 {
    public final Context context;

    public e_2(Context context) {
        this.context = context;
    }
}
