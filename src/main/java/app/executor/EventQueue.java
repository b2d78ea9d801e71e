package app.executor;

/**
 * A result that can also take queued events of type E.
 */
public interface EventQueue<V, E> extends Result<V, E> {
    boolean enqueue(E e);
}
