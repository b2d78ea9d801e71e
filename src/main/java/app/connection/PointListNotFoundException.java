package app.connection;

/**
 * The failure of a point list look-up when no point list has the tag asked for.
 */
public final class PointListNotFoundException extends Exception {
}
