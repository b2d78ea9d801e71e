package app.executor;

/**
 * Thrown by TaskSignals.drain; never carries a message or cause.
 */
public class TaskFailure extends TaskException {
    // Message and cause are always dropped.
    public TaskFailure(String str, Exception exc, int i) {
        super(null, null);
    }
}
