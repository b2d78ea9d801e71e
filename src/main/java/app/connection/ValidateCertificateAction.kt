/*
 * Checks a fetched certificate against the one stored for the server before connecting to Plexus.
 * On a mismatch, it records the new certificate on ConnectionManager and throws
 * ConnectionTimeoutException instead of connecting; otherwise it logs and connects with the given
 * certificate.
 */
package app.connection

import app.logging.LogManager
import app.logging.TrackingArea

internal class ValidateCertificateAction(
  private val service: ConnectionManager,
  val useDefault: Boolean,
  private val serverName: String
) : Function1<String, Any?> {
  override fun invoke(certificate: String): Any? {
    val certificateForServer =
        service.secureSettings.getString("certificateForServer:")

    // A different certificate is already stored for this server
    if (certificateForServer != null && certificateForServer != certificate &&
        certificateForServer.isNotEmpty()) {
      service.certificate = certificate

      throw ConnectionTimeoutException()
    }

    val tag = TrackingArea.Network
    val message = ReloadCertificateLogger(this)
    if (LogManager.enabled) {
      val writer = LogManager.writer
      if (writer != null) {
        writer.log(null, 0, null, tag.toString(), 3, message.invoke())
      }
    }

    // The result of connectToPlexus is returned unchanged.
    return service.connectToPlexus(serverName, certificate)
  }
}
