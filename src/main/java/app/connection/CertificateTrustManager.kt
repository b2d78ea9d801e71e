/*
 * Checks a server certificate chain first against the platform's default trust managers, then
 * falls back to comparing the leaf public key with a stored fingerprint. An untrusted chain does
 * not throw here; the outcome and the encoded key go into the shared references, so callers read
 * result and pinnedKey after the handshake. Client checks and issuer listing throw
 * NotImplementedError.
 */
package app.connection

import android.util.Base64
import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlin.jvm.internal.Ref

class CertificateTrustManager(
    private val trustConfig: CertificateFetchTask,
    private val pinnedKey: Ref.ObjectRef<String>,
    private val result: Ref.ObjectRef<CertificateTrust>
) : X509TrustManager {
    override fun checkClientTrusted(
        chain: Array<X509Certificate>,
        authType: String
    ) {
        throw NotImplementedError("Not implemented")
    }

    override fun checkServerTrusted(
        chain: Array<X509Certificate>,
        authType: String
    ) {
        val trustFactory = TrustManagerFactory
            .getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null keystore makes the factory use the system default trust store.
        trustFactory.init(null as KeyStore?)
        var isTrusted = false

        for (c in trustFactory.trustManagers) {
            if (c is X509TrustManager) {
                // The first default manager that accepts the chain marks it trusted; rejections
                // are swallowed so the next manager is tried.
                try {
                    c.checkServerTrusted(chain, authType)
                    isTrusted = true
                    break
                } catch (_: Exception) {}
            }
        }

        if(isTrusted) {
            pinnedKey.element = chain.first().publicKey
                    .encoded
                    .let{ Base64.encodeToString(it, Base64.DEFAULT)}

            result.element = CertificateTrust.validTrusted
        } else {
            // The key is stored even when untrusted, and this same Base64.DEFAULT text, line
            // breaks included, is what gets compared below.
            pinnedKey.element = chain.first().publicKey
                    .encoded
                    .let{ Base64.encodeToString(it, Base64.DEFAULT)}

            // A certificate the system does not trust counts as valid only if its key matches the stored one
            result.element = if(pinnedKey.element == trustConfig.settings.fingerprint) {
                CertificateTrust.validSelfSigned
            } else {
                CertificateTrust.invalidSelfSigned
            }
        }
    }

    override fun getAcceptedIssuers(): Array<X509Certificate>? {
        throw NotImplementedError("Not implemented")
    }
}
