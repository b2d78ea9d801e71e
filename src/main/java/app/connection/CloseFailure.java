/*
 * Field-less ConnectionFailure subtype; only its type tells it apart.
 */
package app.connection;

public final class CloseFailure extends ConnectionFailure {
}
