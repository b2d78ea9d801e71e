/*
 * Given a certificate, connects the stored client to the stored server name through
 * connectToPlexus.
 */
package app.connection

internal class CertificateFunction(private val client: ConnectionManager, private val serverName: String) : (String) -> Any {

    override fun invoke(certificate: String): Any {
        return client.connectToPlexus(serverName, certificate)
    }
}
