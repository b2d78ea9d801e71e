package app.login

import app.connection.ConnectInfo
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationResponse
import nl.komponents.kovenant.Promise

/**
 * The navigation of the login screen, implemented by LoginRouterImpl. LoginPresenter and its
 * actions call the same steps by the names at the end.
 */
interface LoginRouter {

    fun endLogin()

    fun showServerChangedPrompt(): Promise<Boolean, Exception>

    /** Turns the test drive on for the server and logs out, so the next login takes the test drive. */
    fun enableAutoConnect(server: String)

    /** Turns the test drive off for the server and logs out, so the next login connects to it. */
    fun disableAutoConnect(server: String)

    fun startTestDriveLogin(server: String)

    fun isAutoConnectEnabled(): Boolean

    fun authorize(request: AuthorizationResponse?, response: AuthState?)

    fun openLoggingSettings()

    fun connect(connectInfo: ConnectInfo): Promise<Unit, Exception>

    fun setSummaryFilterTag(tag: String?)

    fun isTestDriveActive(): Boolean = isAutoConnectEnabled()

    fun startTestDrive(server: String) = enableAutoConnect(server)

    fun resumeTestDrive(server: String) = startTestDriveLogin(server)

    fun startLogin(server: String) = disableAutoConnect(server)

    fun handleRoute(route: AuthorizationResponse?, error: AuthState?) = authorize(route, error)

    fun navigateBack() = openLoggingSettings()

    fun showConnectInfo(connectInfo: ConnectInfo) = connect(connectInfo)

    fun navigateToHome() = endLogin()

    fun applyFilter(tag: String?) = setSummaryFilterTag(tag)
}
