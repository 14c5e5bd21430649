// Stand-in for GMS Tasks' concrete task (obfuscated e.d.a.b.m.e0): completes once, then calls each
// queued listener exactly once.
package e.d.a.b.m;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class e0<T> extends h_2<T> {
    public final ListenerQueue<T> b = new ListenerQueue<>();

    private final Object lock = new Object();
    private boolean complete;
    private T result;
    private Exception exception;

    public void setResult(T value) {
        synchronized (lock) {
            checkNotComplete();
            complete = true;
            result = value;
        }
        b.flush(this);
    }

    public void setException(Exception e) {
        if (e == null) {
            throw new NullPointerException("Exception must not be null");
        }
        synchronized (lock) {
            checkNotComplete();
            complete = true;
            exception = e;
        }
        b.flush(this);
    }

    private void checkNotComplete() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    /** Flushes the listener queue if the task is complete. */
    public void f() {
        if (isComplete()) {
            b.flush(this);
        }
    }

    @Override
    public boolean d() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public T getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new IllegalStateException("Task failed", exception);
            }
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public <R> h_2<R> a(Continuation<? super T, R> continuation) {
        e0<R> next = new e0<>();
        b.a(new t<>(Runnable::run, done -> {
            if (!done.d()) {
                next.setException(done.getException());
                return;
            }
            e0<R> inner;
            try {
                inner = (e0<R>) continuation.a(done.getResult());
                if (inner == null) {
                    throw new NullPointerException("Continuation returned null");
                }
            } catch (Exception e) {
                next.setException(e);
                return;
            }
            inner.b.a(new t<>(Runnable::run, r -> {
                if (r.d()) {
                    next.setResult(r.getResult());
                } else {
                    next.setException(r.getException());
                }
            }));
            inner.f();
        }));
        f();
        return next;
    }

    /** Stand-in for the activity-scoped listener holder (obfuscated e0.a_2). */
    public static final class a_2 {
        private static final Map<Activity, a_2> HOLDERS = new WeakHashMap<>();
        private final List<t<?>> listeners = new ArrayList<>();

        private a_2() {
        }

        public static a_2 a(Activity activity) {
            synchronized (HOLDERS) {
                return HOLDERS.computeIfAbsent(activity, key -> new a_2());
            }
        }

        public void a(t<?> listener) {
            synchronized (listeners) {
                listeners.add(listener);
            }
        }
    }
}
