/*
 * Checks PushMessagingService under Robolectric with an application whose only binding is an
 * EncryptedPreferences PreferenceStore. Each call to the service getter builds and creates a fresh
 * service. The tests feed it RemoteMessage data or a new token, then read the result from the
 * shadow NotificationManager or from a new EncryptedPreferences on the same application.
 */
package com.honeywell.operate.services.pushnotifications

import android.app.Application
import android.app.NotificationManager
import app.api.contracts.PreferenceStore
import app.connection.EncryptedPreferences
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.KodeinAware
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.singleton
import com.google.firebase.messaging.RemoteMessage
import com.honeywell.operate.views.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = PushMessagingServiceTest.PrefsApp::class)
class PushMessagingServiceTest {
    class PrefsApp : Application(), KodeinAware {
        override val kodein by lazy { Kodein(false) {
            bind<PreferenceStore>() with singleton { EncryptedPreferences(this@PrefsApp) }
        } }
    }

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * This is a getter, so every use builds and creates a new service instance; the two messages
     * in the first test go to two different instances.
     */
    private val service get() = Robolectric.buildService(PushMessagingService::class.java).create().get()

    @Test
    fun eachPointMessageGetsItsOwnNotificationWhoseTapOpensTheSplashWithThePoint() {
        val data = mapOf("equipmentPoint" to "FIC101", "title" to "Alarm", "body" to "Flow high")
        service.onMessageReceived(RemoteMessage("push", data, null))
        // The second map replaces equipmentPoint with LIC201. Two notifications must result, so
        // the second message adds its own notification rather than replacing the first.
        service.onMessageReceived(RemoteMessage("push", data + ("equipmentPoint" to "LIC201"), null))

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertEquals(2, notifications.size())
        val second = notifications.getNotification(1)
        assertEquals("Alarm", shadowOf(second).contentTitle)
        // The content PendingIntent is unpacked through its shadow to read the Intent it would
        // start.
        val tap = shadowOf(second.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component!!.className)
        assertEquals("LIC201", tap.getStringExtra("equipmentPoint"))
    }

    @Test
    fun aMessageWithoutTitleAndBodyShowsNothing() {
        // Data with neither a title nor a body posts no notification.
        service.onMessageReceived(RemoteMessage("push", mapOf("other" to "x"), null))

        assertEquals(0, shadowOf(app.getSystemService(NotificationManager::class.java)).size())
    }

    @Test
    fun aNewTokenIsStoredAndMarkedChangedOnlyWhenItDiffers() {
        service.onNewToken("token-1")
        val settings = EncryptedPreferences(app)
        assertEquals("token-1", settings.getString("deviceToken"))
        assertTrue(settings.putFlag("deviceTokenChanged", false))

        // Sending the same token a second time must not count as a change.
        service.onNewToken("token-1")
        assertFalse(EncryptedPreferences(app).putFlag("deviceTokenChanged", true))
    }
}
