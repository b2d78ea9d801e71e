/*
 * A task exception with no message, because flag 3 has bit 1 set and so drops it.
 */
package app.executor;

public class TimeoutFailure extends TaskException {
    public TimeoutFailure() {
        super(null, null, 3);
    }
}
