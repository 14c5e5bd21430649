// Stand-in for GMS Tasks' completion listener entry (obfuscated e.d.a.b.m.t): runs a c_2 on an executor.
package e.d.a.b.m;

import java.util.concurrent.Executor;

public class t<T> {
    private final Executor executor;
    private final c_2<T> listener;

    public t(Executor executor, c_2<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /** Called once when the task completes. */
    public void a(h_2<T> task) {
        executor.execute(() -> listener.a(task));
    }
}
