/*
 * Holds a promise channel alongside methods that push a value or emit an error.
 */
package app.executor;

import nl.komponents.kovenant.Promise;

public interface Pipeline<V, E> {
    Promise<V, E> getChannel();

    void emit(E e);

    void push(V v);
}
