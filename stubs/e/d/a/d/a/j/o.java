// Stand-in for Play Core's Task (obfuscated e.d.a.d.a.j.o): completes once; success and failure
// listeners run on their executors once the result is known.
package e.d.a.d.a.j;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class o<T> {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean done;
    private T result;
    private Exception exception;

    public o<T> a(Executor executor, b_2<? super T> listener) {
        return whenDone(() -> {
            if (exception == null) {
                executor.execute(() -> listener.a(result));
            }
        });
    }

    public o<T> a(Executor executor, a_2 listener) {
        return whenDone(() -> {
            if (exception != null) {
                executor.execute(() -> listener.a(exception));
            }
        });
    }

    public void setResult(T value) {
        complete(value, null);
    }

    public void setException(Exception e) {
        complete(null, e);
    }

    private o<T> whenDone(Runnable delivery) {
        synchronized (waiting) {
            if (!done) {
                waiting.add(delivery);
                return this;
            }
        }
        delivery.run();
        return this;
    }

    private void complete(T value, Exception e) {
        List<Runnable> deliveries;
        synchronized (waiting) {
            if (done) {
                throw new IllegalStateException("Task is already complete");
            }
            done = true;
            result = value;
            exception = e;
            deliveries = new ArrayList<>(waiting);
            waiting.clear();
        }
        deliveries.forEach(Runnable::run);
    }
}
