/*
 * ConnectionFailure subtype with no added fields or behavior.
 */
package app.connection;

public final class SocketFailure extends ConnectionFailure {
}
