/*
 * Exercises the signed-in session through the running application's Kodein container, fetching the
 * session and preference store afresh on each access. Two tests drive the application's lifecycle
 * callbacks and activities directly under Robolectric. One test checks SettingsPresenter against
 * the shared session and store. Two tests play scripted steps through StartRun against a
 * StandInServer and end both in finally, so the host and server are stopped even when an assertion
 * fails.
 */
package com.honeywell.operate

import android.app.Activity
import app.api.contracts.PreferenceStore
import app.api.contracts.UserSession
import app.common.DisplayNameView
import app.common.SettingsPresenter
import com.github.salomonbrys.kodein.instance
import com.honeywell.operate.entities.UserInfo
import com.honeywell.operate.modules.login.LoginActivity
import com.honeywell.operate.modules.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The session's jobs through the application's own classes and bindings. */
@RunWith(RobolectricTestRunner::class)
class SessionJobsTest {
    /**
     * These are getters rather than stored values, so each access reads the application
     * Robolectric set up for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as OperateApplication
    private val session get() = app.kodein.instance<UserSession>()
    private val settings get() = app.kodein.instance<PreferenceStore>()

    /**
     * Signs in with a UserInfo whose display name the settings test later reads back through the
     * presenter.
     */
    private fun signIn() = session.setUser(UserInfo().apply { displayName = "Plant Operator" })

    @Test
    fun returningAfterTheAutoLockTimeLogsOutToTheLogin() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        signIn()
        // autoLockStart is written after onActivityStopped, so onActivityStarted sees a start time
        // 61 000 ms before now.
        settings.isEqual("1", "autoLockTimeout")
        app.onActivityStopped(activity)
        settings.putString((System.currentTimeMillis() - 61_000).toString(), "autoLockStart")

        app.onActivityStarted(activity)

        assertFalse(session.isLoggedIn())
        // The target is read from the shadow's next started intent; the !! fails the test if no
        // activity was started.
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** A screen of the signed-in app that opens without a connection, as after a restart, gives way to the login. */
    @Test
    fun aScreenWithoutAConnectionGivesWayToTheLogin() {
        // No connection is set up before SettingsActivity is built, so setup alone has to finish
        // it and start LoginActivity.
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

        assertTrue(activity.isFinishing)
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun settingsShowTheUserAndLogOutIsUserInitiated() {
        signIn()
        // The Refreshable is an empty object: only the display name and the sign-out path are
        // under test.
        val presenter: DisplayNameView = SettingsPresenter(session, object : app.common.Refreshable {
            override fun onUpdate() {}
        }, settings)

        assertEquals("Plant Operator", presenter.getDisplayName().get())
        // onBindName with "sign out" is the call that ends the session here; the user is logged
        // out straight after it.
        presenter.onBindName("sign out")
        assertFalse(session.isLoggedIn())
        assertTrue(settings.putFlag("userInitiatedLogOut", false))
    }

    /** From the start: signing in registers the push token; a new token replaces that registration at the next sign-in. */
    @Test
    fun aNewTokenReplacesTheOldRegistrationAtTheNextSignIn() {
        val server = standin.StandInServer.start("localhost", standin.StandInServer.PLEXUS_PORT, standin.StandInServer.INITUS_PORT,
                standin.StandInServer.SIGN_IN_PORT)
        val host = start.StartRun()
        try {
            // The token step comes before the sign-in steps, so the registration made at sign-in
            // carries tok-one, and devices() then holds exactly that one value.
            host.play(server, listOf("token tok-one") + start.StartRun.SIGN_IN)
            assertEquals(listOf("tok-one"), server.devices().values.toList())
            // After the second token the device map holds only tok-two, so the new registration
            // replaced the old one rather than being added beside it.
            host.play(server, listOf("token tok-two") + start.StartRun.SIGN_IN_AGAIN)
            assertEquals(listOf("tok-two"), server.devices().values.toList())
        } finally {
            host.end()
            server.stop()
        }
    }

    /** From the start: the server stops answering, the summary shows when it was last updated; it answers again and the app reconnects. */
    @Test
    fun summaryShowsTheOfflineBannerAndReconnects() {
        val server = standin.StandInServer.start("localhost", standin.StandInServer.PLEXUS_PORT, standin.StandInServer.INITUS_PORT, 0)
        val host = start.StartRun()
        try {
            val signIn = start.StartRun.SIGN_IN
            // The 3000 ms wait after stopping the server gives the summary time to show its
            // Updated text. The 15000 ms wait after restarting it gives the app time to reconnect
            // and drop that text.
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

    /**
     * Collects the text of every shown TextView under view, depth first. A view that is not shown
     * cuts off its whole subtree, so text inside a hidden container is never returned.
     */
    private fun shownTexts(view: android.view.View): List<String> = when {
        !view.isShown -> emptyList()
        view is android.widget.TextView -> listOf(view.text.toString())
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
