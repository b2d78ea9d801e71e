/*
 * Carries any value, with String.valueOf(value) as its message, so a null value gives the message
 * "null".
 */
package app.executor;

public class ResultError extends TaskException {
    public final Object value;

    public ResultError(Object obj) {
        super(String.valueOf(obj), null, 2);
        this.value = obj;
    }
}
