/*
 * A checked exception with no message, cause or extra fields.
 */
package app.testdrive;

public final class ValidationException extends Exception {
    public ValidationException() {
    }
}
