/*
 * Deferred call that fetches a certificate from ConnectionManager, passing the caller's choice of
 * whether to use the default.
 */
package app.connection

internal class ConnectWithCertificateLambda(
  private val service: ConnectionManager,
  private val certificate: String,
  private val useDefault: Boolean
) : Function0<Any?> {
  override fun invoke(): Any? {
    return service.getCertificate(certificate, useDefault)
  }
}
