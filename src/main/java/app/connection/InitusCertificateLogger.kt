/*
 * Supplies the log text for a successfully fetched initus certificate.
 */
package app.connection

object InitusCertificateLogger : Function0<String> {
  override fun invoke(): String = "Got initus certificate"
}
