/*
 * A handle whose get returns the result or throws InterruptedException.
 */
package app.executor;

public interface ResultFuture<V> {
    V get() throws InterruptedException;
}
