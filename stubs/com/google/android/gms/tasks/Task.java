// Stand-in for GMS Tasks' Task: a result that becomes available later.
package com.google.android.gms.tasks;

import android.app.Activity;

public abstract class Task<T> {
    /** Completed successfully. */
    public abstract boolean isSuccessful();

    public abstract boolean isComplete();

    /** The result; throws IllegalStateException if the task is not complete or failed. */
    public abstract T getResult();

    /** The failure, or null. */
    public abstract Exception getException();

    /** On success runs the continuation, on failure passes the exception on. */
    public abstract <R> Task<R> onSuccessTask(SuccessContinuation<? super T, R> continuation);

    /** Calls the listener on the main looper once the task has completed. */
    public abstract Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener);

    /** Calls the listener on the main looper once the task has succeeded. */
    public abstract Task<T> addOnSuccessListener(Activity activity, OnSuccessListener<? super T> listener);
}
