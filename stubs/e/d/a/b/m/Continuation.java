// Stand-in for GMS Tasks' SuccessContinuation: turns a successful result into the next task.
package e.d.a.b.m;

public interface Continuation<T, R> {
    h_2<R> a(T result) throws Exception;
}
