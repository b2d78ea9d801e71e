/*
 * ConnectionFailure subtype with no added fields, distinguished only by type.
 */
package app.connection;

public final class CertificateFailure extends ConnectionFailure {
}
