// Stand-in for Play Core's Task: completes once; success and failure
// listeners run on their executors once the result is known.
package com.google.android.play.core.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Unlike Play Core's abstract Task, this stub is concrete and sets its own outcome through public
 * setResult and setException. It offers no getResult, isComplete or isSuccessful.
 */
public class Task<T> {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean done;
    private T result;
    private Exception exception;

    public Task<T> addOnSuccessListener(Executor executor, OnSuccessListener<? super T> listener) {
        return whenDone(() -> {
            if (exception == null) {
                executor.execute(() -> listener.onSuccess(result));
            }
        });
    }

    public Task<T> addOnFailureListener(Executor executor, OnFailureListener listener) {
        return whenDone(() -> {
            if (exception != null) {
                executor.execute(() -> listener.onFailure(exception));
            }
        });
    }

    public void setResult(T value) {
        complete(value, null);
    }

    public void setException(Exception e) {
        complete(null, e);
    }

    private Task<T> whenDone(Runnable delivery) {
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
