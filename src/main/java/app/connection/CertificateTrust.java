/*
 * Five certificate trust outcomes: validity crossed with trusted or self-signed, plus unknown.
 */
package app.connection;

public enum CertificateTrust {
    unknown, validTrusted, invalidTrusted, validSelfSigned, invalidSelfSigned
}
