/*
 * Checked exception with no fields or constructors beyond the default.
 */
package app.logging;

public final class TrackingException extends Exception {
}
