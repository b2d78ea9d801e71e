/*
 * Runs LoginPresenter.connect three times against a recording LoginRouter to check when the test
 * drive starts and ends. The router appends each enable, disable, test-drive login and end call to
 * calls. It reports auto-connect as the testDrive field, which the test flips between connects.
 * Every other collaborator is a proxy that throws AssertionError on any call, so these connects
 * are expected to go through the router only.
 */
package app.login

import app.api.contracts.AuthManager
import app.api.contracts.PreferenceStore
import app.api.contracts.UserSession
import app.connection.ConnectInfo
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationResponse
import nl.komponents.kovenant.Promise
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

/** The server name demo.example starts the test drive, resumes it once on, and any other name ends it. */
class TestDriveLoginTest {
    private val calls = mutableListOf<String>()
    private var testDrive = false

    private val router = object : LoginRouter {
        override fun endLogin() { calls += "endLogin" }
        override fun showServerChangedPrompt(): Promise<Boolean, Exception> = Promise.ofSuccess(false)
        override fun enableAutoConnect(server: String) { calls += "enable $server" }
        override fun disableAutoConnect(server: String) { calls += "disable $server" }
        override fun startTestDriveLogin(server: String) { calls += "testDriveLogin $server" }
        override fun isAutoConnectEnabled() = testDrive
        override fun authorize(request: AuthorizationResponse?, response: AuthState?) {}
        override fun openLoggingSettings() {}
        override fun connect(connectInfo: ConnectInfo): Promise<Unit, Exception> = Promise.ofSuccess(Unit)
        override fun setSummaryFilterTag(tag: String?) {}
    }

    private val presenter = LoginPresenter(unused<SessionService>(), router, unused<PreferenceStore>(),
        unused<UserSession>(), unused<AuthManager>())

    @Test
    fun demoServerRunsTheTestDrive() {
        presenter.server.set("demo.example")
        presenter.connect().get()
        // From here isAutoConnectEnabled answers true, the state from which the next connect
        // resumes the test drive.
        testDrive = true
        presenter.connect().get()
        assertEquals(true, presenter.loggedIn.value)
        // A server name other than the demo one is expected to turn auto-connect off for that
        // name.
        presenter.server.set("plant.example")
        presenter.connect().get()
        // get blocks until each connect settles, so the recorded order is the order of the three
        // connects.
        assertEquals(listOf("enable demo.example", "testDriveLogin demo.example", "disable plant.example"), calls)
    }

    /** A stand-in for what the test drive never reaches: any call fails the test. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw AssertionError("unexpected call ${method.name}")
        } as T
}
