/*
 * Empty ConnectionFailure subtype, told apart from other failures only by type.
 */
package app.connection;

public final class AuthFailure extends ConnectionFailure {
}
