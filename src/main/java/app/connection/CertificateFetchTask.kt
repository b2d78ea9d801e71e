/*
 * Makes one HTTPS request to the configured URL so that a custom trust manager can examine the
 * server certificate during the handshake. It then logs and returns the trust result and the
 * certificate text. The trust manager receives the task and two shared references, and the
 * returned pair is whatever those references hold once the request ends.
 */
package app.connection

import app.logging.LogManager
import app.logging.TrackingArea
import java.net.URL
import java.security.SecureRandom
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import kotlin.jvm.internal.Ref

class CertificateFetchTask(private val config:CertificateRequest) : () -> Pair<CertificateTrust, String> {
    override fun invoke(): Pair<CertificateTrust, String> {
        // Both values are handed by reference to the trust manager
        val certTrust = Ref.ObjectRef<CertificateTrust>()
        // These defaults are returned unchanged if the trust manager writes nothing.
        certTrust.element = CertificateTrust.unknown
        val cert = Ref.ObjectRef<String>()
        cert.element = ""
        val trustManager = arrayOf<TrustManager>(CertificateTrustManager(this, cert, certTrust))
        val sslContext = SSLContext.getInstance("SSL")
        sslContext.init(null, trustManager, SecureRandom())
        val sf = sslContext.socketFactory
        val url = URL(config.url)
        val connection = url.openConnection() as HttpsURLConnection
        try {
            connection.setSSLSocketFactory(sf)
            // Reading the response code forces the connection, and so the TLS handshake, to run;
            // the code itself is discarded.
            connection.getResponseCode()
        } finally {
            // The connection is disconnected even if the request throws, but the exception still
            // propagates, so nothing is logged or returned then.
            connection.disconnect()
        }

        val tag: Enum<*> = TrackingArea.Network
        val msg = CertificateResultMessage(certTrust)
        if (LogManager.isEnabled) {
            val logger = LogManager.logger
            if (logger != null) {
                logger.a(null, 0, null, tag.toString(), 3, msg.invoke()?.toString() ?: "null")
            }
        }
        return Pair(certTrust.element, cert.element)
    }

    /** The request, as the trust manager reads it. */
    val settings get() = config
}
