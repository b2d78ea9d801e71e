/*
 * Field-less checked exception, separate from TrackingException in the hierarchy.
 */
package app.logging;

public final class TrackingFailure extends Exception {
}
