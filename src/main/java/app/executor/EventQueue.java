/*
 * A promise that also accepts error values, reporting whether each was accepted.
 */
package app.executor;

import nl.komponents.kovenant.Promise;

public interface EventQueue<V, E> extends Promise<V, E> {
    boolean enqueue(E e);
}
