/*
 * ConnectionFailure subtype without fields, known only by its type.
 */
package app.connection;

public final class ConnectionTimeoutException extends ConnectionFailure {
}
