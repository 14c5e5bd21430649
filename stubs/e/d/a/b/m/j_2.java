// Stand-in for GMS Tasks' TaskExecutors.MAIN_THREAD (obfuscated e.d.a.b.m.j_2): posts to the main looper.
package e.d.a.b.m;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class j_2 {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);

    private j_2() {
    }
}
