/*
 * Keeps two separate single-thread executors, so service tasks and statistics tasks each run one
 * at a time, in order, without waiting on each other.
 */
package app.covid.remote;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Background executors the service tasks run on.
 */
public class ServiceExecutors {
    private final Executor defaultExecutor = Executors.newSingleThreadExecutor(ServiceExecutors::newThread);
    private final Executor statsExecutor = Executors.newSingleThreadExecutor(ServiceExecutors::newThread);

    public Executor defaultExecutor() {
        return defaultExecutor;
    }

    public Executor statsExecutor() {
        return statsExecutor;
    }

    /**
     * Daemon threads never hold the JVM open, and both pools name their threads "service-task".
     */
    private static Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "service-task");
        thread.setDaemon(true);
        return thread;
    }
}
