// Stand-in for Fresco's FLog (obfuscated name): warning log only.
package e.c.d.e;

import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    public static void c(String tag, String msg) {
        Log.w(tag, msg);
    }
}
