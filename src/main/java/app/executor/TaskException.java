package app.executor;

public class TaskException extends Exception {
    // Bit 1 of i drops the message; the cause is never kept.
    public TaskException(String str, Exception exc, int i) {
        // Example: i = 2 keeps str, while i = 3 drops it.
        super((i & 1) != 0 ? null : str, null);
    }

    /**
     * Unlike the three-argument form, this keeps both message and cause.
     */
    public TaskException(String str, Exception exc) {
        super(str, exc);
    }
}
