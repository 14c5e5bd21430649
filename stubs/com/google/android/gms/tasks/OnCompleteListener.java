// Stand-in for GMS Tasks' OnCompleteListener: called with the finished task.
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
