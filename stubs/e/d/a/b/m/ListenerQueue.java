// Stand-in for GMS Tasks' listener queue (field e0.b): listeners wait here until the task completes.
package e.d.a.b.m;

import java.util.ArrayList;
import java.util.List;

public class ListenerQueue<T> {
    private final List<t<T>> queued = new ArrayList<>();

    public void a(t<T> listener) {
        synchronized (queued) {
            queued.add(listener);
        }
    }

    /** Calls and removes every queued listener; the caller makes sure the task is complete. */
    void flush(h_2<T> task) {
        List<t<T>> toCall;
        synchronized (queued) {
            toCall = new ArrayList<>(queued);
            queued.clear();
        }
        for (t<T> listener : toCall) {
            listener.a(task);
        }
    }
}
