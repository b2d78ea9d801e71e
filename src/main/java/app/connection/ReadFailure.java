/*
 * Empty ConnectionFailure subtype; its type is its only content.
 */
package app.connection;

public final class ReadFailure extends ConnectionFailure {
}
