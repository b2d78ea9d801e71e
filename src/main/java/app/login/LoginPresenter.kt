/*
 * Drives the login screen. connect either starts or resumes the demo test drive, hands an active
 * test drive to startLogin, or runs a chained real connection. login restores a saved server and
 * may auto-connect. The chain runs through small action classes that read server and toggle
 * loading and loggedIn on this presenter.
 */
package app.login

import app.api.contracts.AuthManager
import app.api.contracts.PreferenceStore
import app.api.contracts.UserSession
import app.callback.DependentValue
import app.recover
import app.logging.LogManager
import app.logging.TrackingArea
import nl.komponents.kovenant.Kovenant
import nl.komponents.kovenant.Promise
import nl.komponents.kovenant.task
import nl.komponents.kovenant.then
import nl.komponents.kovenant.unwrap

class LoginPresenter(
    val interactor: SessionService,
    val router: LoginRouter,
    val secureSettings: PreferenceStore,
    val userService: UserSession,
    val oauthManager: AuthManager
) : ConnectionController {

    /**
     * A BehaviorSubject replays its latest value, so new observers start with false.
     */
    val loggedIn: io.reactivex.subjects.BehaviorSubject<Boolean> =
        io.reactivex.subjects.BehaviorSubject.createDefault(false)

    /**
     * JvmName renames the generated getters so they do not clash with the getServer and getLoading
     * overrides.
     */
    @get:JvmName("serverValue") val server = DependentValue("")
    @get:JvmName("loadingValue") val loading = DependentValue(false)

    override fun connect(): Promise<Unit, Exception> {

        if (LogManager.loggingEnabled) {
            LogManager.logger?.let { logger ->
                val area = TrackingArea.Network.toString()
                val message = StringBuilder()
                    .append("Connecting to server: ")
                    .append(server.value!!)
                    .toString()
                logger.a(null, 0, null, area, 3, message)
            }
        }

        // The demo address never touches the network: with no test drive running it starts one;
        // otherwise it sets loggedIn true and resumes the running one.
        if (server.value!! == "demo.example") {

            if (!router.isTestDriveActive()) {
                router.startTestDrive(server.value!!)
                return Promise.ofSuccess(Unit)
            }

            loggedIn.onNext(true)
            router.resumeTestDrive(server.value!!)
            return Promise.ofSuccess(Unit)
        }

        // A real address while a test drive runs goes to startLogin instead.
        if (router.isTestDriveActive()) {
            router.startLogin(server.value!!)
            return Promise.ofSuccess(Unit)
        }

        // Steps in order: set flags and fetch server info, hand failures to ConnectErrorRecovery,
        // show connect info, fetch the user, load the default point, then save settings. Each
        // unwrap flattens the previous step's promise, and a failure skips the later then steps.
        return (task(Kovenant.context, SetLoadingTrueAction(this)).unwrap()).recover(ConnectErrorRecovery(this))
            .let {
                it.then(ConnectInfoHandler(this))
            }
            .let {
                it.unwrap()
            }
            .let {
                it.then(ResumeConnectionAction(this))
            }
            .let {
                it.unwrap()
            }
            .let {
                it.then(LoadLoginSessionAction(this))
            }
            .let {
                it.unwrap()
            }
            .let {
                it.then(SaveLoginSettingsAction(this))
            }
            .let {
                // The cast fixes the result type. always attaches cleanup for both success and
                // failure, and the same promise is returned.
                val chain = it as nl.komponents.kovenant.Promise<Unit, Exception>
                chain.always(LoginCleanupAction(this))
                chain
            }
    }

    override fun login(): Promise<Unit, Exception> =
        task {

            val cachedTag = interactor.getLastConnectedServer()
            val savedServer = secureSettings.getString("server")

            // The saved server is set first; a last connected server, if present, then overrides
            // it.
            savedServer?.let {
                server.setValue(it)
            }

            cachedTag?.let {

                val area = TrackingArea.View
                val message = AutoConnectLogger(it)
                if (LogManager.loggingEnabled) {
                    LogManager.logger?.let { logger ->
                        val areaName = area.toString()
                        val text = message.invoke()?.toString() ?: "null"
                        logger.a(null, 0, null, areaName, 6, text)
                    }
                }

                server.setValue(it)
                // Removed before connecting, so unless it is set again it cannot trigger another
                // auto-connect on the next login.
                secureSettings.remove("lastConnectedServer")
                // The task does not wait on connect's promise; it returns Unit right after
                // starting it.
                connect()
            }

            Unit
        }

    override fun handleRoute(
        route: net.openid.appauth.AuthorizationResponse?,
        error: net.openid.appauth.AuthState?
    ) {
        router.handleRoute(route, error)
    }

    override fun navigateBack() {
        router.navigateBack()
    }

    /** The data binding and LoginActivity read the two values through these getters. */
    override fun getServer() = server

    override fun getLoading() = loading
}
