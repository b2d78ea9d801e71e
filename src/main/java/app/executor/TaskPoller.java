/*
 * Returns one value, given a block flag and a timeout, and may throw InterruptedException.
 */
package app.executor;

public interface TaskPoller<V> {
    V poll(boolean block, long timeout) throws InterruptedException;
}
