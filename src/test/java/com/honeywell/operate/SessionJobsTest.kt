package com.honeywell.operate

import android.app.Activity
import app.api.contracts.PreferenceStore
import app.api.contracts.SyncApi
import app.api.contracts.UserSession
import app.common.DisplayNameView
import app.common.SettingsPresenter
import app.device.registration.DeviceRegistrationManager
import app.pack
import app.unpack
import com.github.salomonbrys.kodein.instance
import com.google.protobuf.Any
import com.honeywell.operate.entities.UserInfo
import com.honeywell.operate.modules.login.LoginActivity
import hsc.DeviceRegistrationOuterClass.RegisterDeviceRequest
import hsc.DeviceRegistrationOuterClass.RegisterDeviceResponse
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs 8, 9 and 29 through the application's own classes and bindings. */
@RunWith(RobolectricTestRunner::class)
class SessionJobsTest {
    private val app get() = RuntimeEnvironment.getApplication() as OperateApplication
    private val session get() = app.kodein.instance<UserSession>()
    private val settings get() = app.kodein.instance<PreferenceStore>()

    private fun signIn() = session.setUser(UserInfo().apply { displayName = "Plant Operator" })

    @Test
    fun returningAfterTheAutoLockTimeLogsOutToTheLogin() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        signIn()
        settings.isEqual("1", "autoLockTimeout")
        app.onActivityStopped(activity)
        settings.putString((System.currentTimeMillis() - 61_000).toString(), "autoLockStart")

        app.onActivityStarted(activity)

        assertFalse(session.isLoggedIn())
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun settingsShowTheUserAndLogOutIsUserInitiated() {
        signIn()
        val presenter: DisplayNameView = SettingsPresenter(session, object : app.common.Refreshable {
            override fun onUpdate() {}
        }, settings)

        assertEquals("Plant Operator", presenter.getDisplayName().get())
        presenter.onBindName("sign out")
        assertFalse(session.isLoggedIn())
        assertTrue(settings.putFlag("userInitiatedLogOut", false))
    }

    @Test
    fun signingInRegistersTheChangedTokenAndKeepsItsId() {
        val sent = mutableListOf<String>()
        val plexus = object : SyncApi {
            override fun start() {}
            override fun sync() {}
            override fun stop() {}
            override fun observeSync() = io.reactivex.subjects.BehaviorSubject.create<app.connection.ConnectionState>()
            override fun login(svrUrl: String, token: String?) = throw UnsupportedOperationException()
            override fun fetchUser(svrUrl: String, token: String) = throw UnsupportedOperationException()
            override fun sendMessage(type: String, it: Any, returnFile: Boolean): Observable<Any> {
                sent += type + " " + it.unpack(RegisterDeviceRequest::class.java).deviceToken
                return Observable.just(Any.getDefaultInstance().pack(RegisterDeviceResponse.newBuilder().setRegistrationId("device-1").build()))
            }
        }
        settings.isEqual("token-1", "deviceToken")
        settings.getFlag(true, "deviceTokenChanged")
        DeviceRegistrationManager(settings, session, plexus).refresh()

        signIn()

        assertEquals(listOf("DeviceRegistration::RegisterDevice::RegisterDeviceRequest token-1"), sent)
        assertEquals("device-1", settings.getString("deviceRegistrationId"))
        assertFalse(settings.putFlag("deviceTokenChanged", true))
    }

    /** Job 7 from the start: the server stops answering, the summary shows when it was last updated; it answers again and the app reconnects. */
    @Test
    fun summaryShowsTheOfflineBannerAndReconnects() {
        val server = standin.StandInServer.start("localhost", standin.StandInServer.PLEXUS_PORT, standin.StandInServer.INITUS_PORT, 0)
        val host = start.StartRun()
        try {
            val signIn = start.StartRun.SIGN_IN
            var summary = host.play(server, signIn + listOf("standin stop", "wait 3000"))
            assertTrue(shownTexts(summary.window.decorView).any { it.startsWith("Updated") })
            summary = host.play(server, listOf("standin start", "wait 15000"))
            assertEquals("SummaryActivity", summary.javaClass.simpleName)
            assertFalse(shownTexts(summary.window.decorView).any { it.startsWith("Updated") })
        } finally {
            host.end()
            server.stop()
        }
    }

    private fun shownTexts(view: android.view.View): List<String> = when {
        !view.isShown -> emptyList()
        view is android.widget.TextView -> listOf(view.text.toString())
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
