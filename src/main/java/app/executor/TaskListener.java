/*
 * Receives requests to add a barrier or a delay given in milliseconds.
 */
package app.executor;

public interface TaskListener {
    void addBarrier();

    void addDelay(int durationMs);
}
