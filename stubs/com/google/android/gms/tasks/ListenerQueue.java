// Stand-in for GMS Tasks' listener queue (TaskImpl.listenerQueue): listeners wait here until the task completes.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

public class ListenerQueue<T> {
    private final List<OnCompleteEntry<T>> queued = new ArrayList<>();

    public void add(OnCompleteEntry<T> listener) {
        synchronized (queued) {
            queued.add(listener);
        }
    }

    /** Calls and removes every queued listener; the caller makes sure the task is complete. */
    void flush(Task<T> task) {
        List<OnCompleteEntry<T>> toCall;
        synchronized (queued) {
            toCall = new ArrayList<>(queued);
            queued.clear();
        }
        for (OnCompleteEntry<T> listener : toCall) {
            listener.onComplete(task);
        }
    }
}
