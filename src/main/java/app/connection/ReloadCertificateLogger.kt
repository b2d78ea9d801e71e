/*
 * Builds the certificate connection log line, reporting the useDefault flag of the action.
 */
package app.connection

internal class ReloadCertificateLogger(
  private val connectAction: ValidateCertificateAction
) : Function0<String> {
  override fun invoke(): String = "Connect with certificate | reload ${connectAction.useDefault}"
}
