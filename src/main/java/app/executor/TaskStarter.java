/*
 * Starts work from a poller and returns a future for its result.
 */
package app.executor;

public interface TaskStarter<V> {
    ResultFuture<V> start(TaskPoller<V> poller);
}
