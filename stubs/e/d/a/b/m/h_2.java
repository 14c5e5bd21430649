// Stand-in for GMS Tasks' Task (obfuscated e.d.a.b.m.h_2): a result that becomes available later.
package e.d.a.b.m;

public abstract class h_2<T> {
    /** Completed successfully. */
    public abstract boolean d();

    public abstract boolean isComplete();

    /** The result; throws IllegalStateException if the task is not complete or failed. */
    public abstract T getResult();

    /** The failure, or null. */
    public abstract Exception getException();

    /** onSuccessTask: on success runs the continuation, on failure passes the exception on. */
    public abstract <R> h_2<R> a(Continuation<? super T, R> continuation);
}
