package app.executor;

/**
 * Pushes values and emits events into one shared result channel.
 */
public interface Pipeline<V, E> {
    Result<V, E> getChannel();

    void emit(E e);

    void push(V v);
}
