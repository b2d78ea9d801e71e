/*
 * Receives a single boolean change in visibility.
 */
package app.executor.priority;

public interface PriorityListener {
    void onStateChanged(boolean isVisible);
}
