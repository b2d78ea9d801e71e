/*
 * Checked exception with no fields, the common supertype of the failure classes.
 */
package app.connection;

public class ConnectionFailure extends Exception {
}
