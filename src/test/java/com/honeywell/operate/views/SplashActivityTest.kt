/*
 * Checks where SplashActivity sends the user, with an application that binds only a
 * UserSessionState session and an EncryptedPreferences store. The next helper builds the splash
 * with a given intent and runs only create. It requires the activity to be finishing and returns
 * the intent it started. Each test either signs a user in first or leaves the session empty.
 */
package com.honeywell.operate.views

import android.app.Application
import android.content.Intent
import android.net.Uri
import app.api.contracts.PreferenceStore
import app.api.contracts.UserSession
import app.bratanex.DetailNavigationArgs
import app.connection.EncryptedPreferences
import app.connection.UserSessionState
import com.honeywell.operate.entities.UserInfo
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.KodeinAware
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.singleton
import com.honeywell.operate.modules.detail.DetailActivity
import com.honeywell.operate.modules.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = SplashActivityTest.SessionApp::class)
class SplashActivityTest {
    class SessionApp : Application(), KodeinAware {
        override val kodein by lazy { Kodein(false) {
            bind<UserSession>() with singleton { UserSessionState() }
            bind<PreferenceStore>() with singleton { EncryptedPreferences(this@SessionApp) }
        } }
    }

    /**
     * The cast to SessionApp gives the tests its Kodein container, so they can sign a user in.
     */
    private val app get() = RuntimeEnvironment.getApplication() as SessionApp

    private fun next(intent: Intent): Intent {
        // Only create is run, so the routing decision has to be made there: the activity is
        // expected to be finishing without start or resume.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).create().get()
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun aNotificationTapWhenSignedInOpensThePointsDetail() {
        // An empty UserInfo is enough to count as signed in for this routing.
        app.kodein.instance<UserSession>().setUser(UserInfo())

        val started = next(Intent(app, SplashActivity::class.java).putExtra("equipmentPoint", "FIC101"))

        assertEquals(DetailActivity::class.java.name, started.component!!.className)
        // The point travels inside a DetailNavigationArgs parcelable, and showUp is set to true.
        assertEquals("FIC101", started.getParcelableExtra<DetailNavigationArgs>("DetailNavigationArgs")!!.point)
        assertTrue(started.getBooleanExtra("showUp", false))
    }

    @Test
    fun aNotificationWithoutAPointOpensLoginNotAnEmptyDetail() {
        app.kodein.instance<UserSession>().setUser(UserInfo())

        // An empty equipmentPoint is treated like no point at all and routes to login.
        val started = next(Intent(app, SplashActivity::class.java).putExtra("equipmentPoint", ""))

        assertEquals(LoginActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun aPointLinkWhenSignedOutOpensLoginAndKeepsThePoint() {
        // The point is the last path segment of a view link. When signed out, it is saved in
        // encrypted preferences under equipmentPoint while login opens.
        val started = next(Intent(Intent.ACTION_VIEW, Uri.parse("equipment://point/LIC201")))

        assertEquals(LoginActivity::class.java.name, started.component!!.className)
        assertEquals("LIC201", EncryptedPreferences(app).getString("equipmentPoint"))
    }
}
