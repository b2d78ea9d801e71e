/*
 * Adds a readiness flag to the post, cancel and drain operations of TaskSignals.
 */
package app.executor;

public interface TaskEmitter extends TaskSignals {
    boolean isReady();
}
