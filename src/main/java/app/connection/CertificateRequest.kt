package app.connection

class CertificateRequest(
        val url:String,
        val pinnedCertificate: String
)
