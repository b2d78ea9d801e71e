/*
 * Checked exception with no fields, the supertype of ServerRejectedException and
 * ServerUnreachableException.
 */
package app.connection;

public class ConnectionException extends Exception {
}
