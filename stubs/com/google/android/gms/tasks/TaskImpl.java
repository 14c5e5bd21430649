// Stand-in for GMS Tasks' concrete task: completes once, then calls each queued listener exactly
// once.
package com.google.android.gms.tasks;

import android.app.Activity;

/**
 * Completes once and then hands itself to each queued listener. Unlike GMS, where a second
 * completion throws DuplicateTaskCompletionException and getResult on a failed task throws
 * RuntimeExecutionException, this stub throws plain IllegalStateException in both cases.
 */
public class TaskImpl<T> extends Task<T> {
    private final ListenerQueue<T> listenerQueue = new ListenerQueue<>();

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
        listenerQueue.flush(this);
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
        listenerQueue.flush(this);
    }

    private void checkNotComplete() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    /** Flushes the listener queue if the task is complete. */
    private void flushIfComplete() {
        if (isComplete()) {
            listenerQueue.flush(this);
        }
    }

    @Override
    public boolean isSuccessful() {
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
    public <R> Task<R> onSuccessTask(SuccessContinuation<? super T, R> continuation) {
        TaskImpl<R> next = new TaskImpl<>();
        // The continuation runs on whichever thread completes this task, while GMS runs an
        // onSuccessTask continuation without an executor on the main thread.
        listenerQueue.add(new OnCompleteEntry<>(Runnable::run, done -> {
            if (!done.isSuccessful()) {
                next.setException(done.getException());
                return;
            }
            TaskImpl<R> inner;
            try {
                inner = (TaskImpl<R>) continuation.then(done.getResult());
                if (inner == null) {
                    throw new NullPointerException("Continuation returned null");
                }
            } catch (Exception e) {
                next.setException(e);
                return;
            }
            inner.listenerQueue.add(new OnCompleteEntry<>(Runnable::run, r -> {
                if (r.isSuccessful()) {
                    next.setResult(r.getResult());
                } else {
                    next.setException(r.getException());
                }
            }));
            inner.flushIfComplete();
        }));
        flushIfComplete();
        return next;
    }

    @Override
    public Task<T> addOnSuccessListener(Activity activity, OnSuccessListener<? super T> listener) {
        return addOnCompleteListener(activity, done -> {
            if (done.isSuccessful()) {
                listener.onSuccess(done.getResult());
            }
        });
    }

    /**
     * The activity is ignored: GMS removes the listener at that activity's onStop, but this stub
     * keeps it until the task completes.
     */
    @Override
    public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
        listenerQueue.add(new OnCompleteEntry<>(TaskExecutors.MAIN_THREAD, listener));
        flushIfComplete();
        return this;
    }
}
