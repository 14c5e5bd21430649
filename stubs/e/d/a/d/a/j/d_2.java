// Stand-in for Play Core's TaskExecutors.MAIN_THREAD (obfuscated e.d.a.d.a.j.d_2): posts to the main looper.
package e.d.a.d.a.j;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class d_2 {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);

    private d_2() {
    }
}
