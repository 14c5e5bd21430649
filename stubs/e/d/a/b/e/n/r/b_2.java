// Stand-in for GMS util helpers (obfuscated e.d.a.b.e.n.r.b_2): null checks and Tasks.call/forResult.
package e.d.a.b.e.n.r;

import e.d.a.b.m.e0;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class b_2 {
    private b_2() {
    }

    public static <T> T d(T obj, Object msg) {
        if (obj == null) {
            throw new NullPointerException(String.valueOf(msg));
        }
        return obj;
    }

    /** Runs the callable on the executor; the task completes with its result or exception. */
    public static <T> e0<T> a(Executor executor, Callable<T> callable) {
        d(executor, "Executor must not be null");
        d(callable, "Callback must not be null");
        e0<T> task = new e0<>();
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }

    public static <T> e0<T> b(T result) {
        e0<T> task = new e0<>();
        task.setResult(result);
        return task;
    }
}
