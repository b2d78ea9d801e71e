/*
 * ConnectionException subtype with no fields, identified only by type.
 */
package app.connection;

public final class ServerRejectedException extends ConnectionException {
}
