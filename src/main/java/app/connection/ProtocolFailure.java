/*
 * ConnectionFailure subtype with no state of its own beyond type.
 */
package app.connection;

public final class ProtocolFailure extends ConnectionFailure {
}
