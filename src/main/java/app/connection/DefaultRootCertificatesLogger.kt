/*
 * Supplies the fixed log text for connecting with default root certificates.
 */
package app.connection

object DefaultRootCertificatesLogger : Function0<String> {
  override fun invoke(): String = "Connect with default root certificates"
}
