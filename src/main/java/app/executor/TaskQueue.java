/*
 * A poller that can also offer, remove and count items and report whether it is closed.
 */
package app.executor;

public interface TaskQueue<V> extends TaskPoller<V> {
    boolean isClosed();

    boolean offer(V v);

    boolean remove(Object obj);

    int size();
}
