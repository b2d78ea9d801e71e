/*
 * Lazily builds a log line with the certificate check outcome, read from the shared reference only
 * when invoked.
 */
package app.connection

import kotlin.jvm.internal.Ref

class CertificateResultMessage(private val result: Ref.ObjectRef<CertificateTrust>) :
        Function0<String> {
    override fun invoke(): String {
        return "ValidateCertificate | " + "Oauth certificate result ${result.element}"
    }
}
