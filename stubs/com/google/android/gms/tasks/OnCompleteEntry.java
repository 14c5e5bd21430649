// Stand-in for GMS Tasks' completion listener entry: runs an OnCompleteListener on an executor.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public class OnCompleteEntry<T> {
    private final Executor executor;
    private final OnCompleteListener<T> listener;

    public OnCompleteEntry(Executor executor, OnCompleteListener<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /** Called once when the task completes. */
    public void onComplete(Task<T> task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
