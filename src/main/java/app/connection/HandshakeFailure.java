/*
 * Field-less ConnectionFailure subtype, distinguished in catch clauses by type.
 */
package app.connection;

public final class HandshakeFailure extends ConnectionFailure {
}
