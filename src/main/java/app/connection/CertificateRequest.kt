package app.connection

class CertificateRequest(
        val url:String,
        val pinnedCertificate: String
)
{
    /** The public key stored for the URL, which the trust manager compares. */
    val fingerprint get() = pinnedCertificate
}
