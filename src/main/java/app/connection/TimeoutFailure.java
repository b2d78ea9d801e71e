/*
 * ConnectionFailure subtype without fields; only its type differs.
 */
package app.connection;

public final class TimeoutFailure extends ConnectionFailure {
}
