/*
 * Field-less ConnectionFailure subtype identified solely by its type.
 */
package app.connection;

public final class WriteFailure extends ConnectionFailure {
}
