/*
 * Builds the log line for a failed initus certificate fetch, appending the toString form of the
 * exception.
 */
package app.connection

class InitusCertificateFailureLogger(
  private val error: Exception
) : Function0<String> {
  override fun invoke(): String = "Failed getting initus certificate |  $error"
}
