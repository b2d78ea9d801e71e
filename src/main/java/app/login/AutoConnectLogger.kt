/*
 * Builds the log message for an auto-connect, naming the target server.
 */
package app.login

class AutoConnectLogger(private val serverName: String) : () -> String {
    override fun invoke(): String {
        return "LoginPresenter auto connecting to " + serverName
    }
}
