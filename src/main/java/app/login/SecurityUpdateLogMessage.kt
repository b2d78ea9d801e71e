/*
 * Supplies the fixed log line for the security update check.
 */
package app.login

object SecurityUpdateLogMessage : () -> String {
    override fun invoke(): String = "Checking for security updates - ProviderInstaller.install"
}
