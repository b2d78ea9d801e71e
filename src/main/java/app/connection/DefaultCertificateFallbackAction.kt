/*
 * Handles a failed connection attempt by retrying once with default certificates, except in the
 * cases where a retry cannot help.
 */
package app.connection

internal class DefaultCertificateFallbackAction(
  private val service: ConnectionManager,
  private val useDefault: Boolean,
  private val serverName: String
) : Function1<Exception, Any?> {
  public override fun invoke(error: Exception): Any? {
    // A ConnectionTimeoutException, such as ValidateCertificateAction throws on a certificate
    // mismatch, is rethrown instead of triggering the fallback.
    if (error is ConnectionTimeoutException) {
      throw error
    }

    // If this attempt already used the defaults, a retry would repeat it, so the error is
    // rethrown.
    if (useDefault) {
      throw error
    }

    // For example, with useDefault false and any other exception, this reconnects to serverName
    // with the default flag set to true.
    return service.connectWithFallback(serverName, true)
  }
}
