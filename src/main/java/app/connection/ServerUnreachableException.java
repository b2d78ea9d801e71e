/*
 * Empty ConnectionException subtype, told apart from others by type alone.
 */
package app.connection;

public final class ServerUnreachableException extends ConnectionException {
}
