/*
 * Holds process-wide shared state: an atomic counter starting at zero and an atomic listener
 * reference that starts as null.
 */
package app.executor.priority;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class PriorityState {
    public static final AtomicInteger counter;
    public static final AtomicReference<PriorityListener> listener;

    static {
        listener = new AtomicReference<>(null);
        counter = new AtomicInteger(0);
    }
}
