/*
 * ConnectionFailure subtype adding nothing but a distinct type.
 */
package app.connection;

public final class RetryFailure extends ConnectionFailure {
}
