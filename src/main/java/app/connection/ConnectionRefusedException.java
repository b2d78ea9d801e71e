/*
 * ConnectionFailure subtype carrying no state beyond its own type.
 */
package app.connection;

public final class ConnectionRefusedException extends ConnectionFailure {
}
