package app.bratanex

import android.app.Application
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import app.api.contracts.ApiClient
import app.api.contracts.NavigationListApi
import app.api.contracts.PreferenceStore
import app.connection.PlexusClient
import app.connection.PointDataClient
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.KodeinAware
import com.github.salomonbrys.kodein.instance
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.honeywell.operate.R
import com.honeywell.operate.entities.TableCursorRequest
import com.honeywell.operate.entities.ViewDefinition
import com.honeywell.operate.modulefragments.bratanex.OperateWebView
import com.honeywell.operate.views.LockSlider
import io.reactivex.subjects.ReplaySubject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import standin.SignInTokens
import start.StartRun

/** Against the stand-in server: the display's calls as the page makes them, with the server's answers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInDisplayTest.StandInApp::class, shadows = [StartRun.RecordingWebView::class])
class StandInDisplayTest {
    /** The display's bindings as the app makes them, over a session signed in to the stand-in. */
    class StandInApp : Application(), KodeinAware {
        override val kodein by lazy {
            val apiClient = BrataNexFragmentTest.fake<ApiClient> { ReplaySubject.create<Any>() }
            Kodein {
                // touch ID off
                import(BrataNexFragmentTest.display(plexus, apiClient, BrataNexFragmentTest.fake<PreferenceStore> { false }, PointDataClient(plexus)))
            }
        }
    }

    private lateinit var server: StandInServer
    private lateinit var webView: OperateWebView
    private lateinit var bridge: WebBridge

    init {
        StartRun.RecordingWebView.SCRIPTS.clear()
    }

    @Before
    fun signIn() {
        server = StandInServer.start("localhost", StandInServer.PLEXUS_PORT, StandInServer.INITUS_PORT, 0)
        plexus = PlexusClient()
        plexus.login("localhost", server.certificatePem()).get()
        Thread.sleep(1000) // the Recv stream opens after login returns
        val tokens = SignInTokens.signIn(server, "verifier-" + "d".repeat(40))
        plexus.fetchUser(tokens.get("access_token").asString, tokens.get("id_token").asString).get()
        val activity = Robolectric.buildActivity(BrataNexFragmentTest.Host::class.java).setup().get()
        val fragment = BrataNexFragment()
        fragment.viewDefinition = ViewDefinition("PLANT/summary", JsonParser.parseString(
            """{"viewContext":{"pointName":"PLANT"},"pageParts":[{"type":"table","name":"points:PLANT"}]}""") as JsonObject)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        webView = fragment.requireView().findViewById(R.id.webView)
        bridge = fragment.operateWebInterface as WebBridge
        fragment.setEnabled(true)
        bridge.pageReady()
    }

    @After
    fun stop() {
        plexus.dispose()
        server.stop()
    }

    /** The first script since the last one found that the page got and that holds the text (10 s at most). */
    private fun scriptWith(text: String): String {
        val end = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            synchronized(StartRun.RecordingWebView.SCRIPTS) {
                val found = StartRun.RecordingWebView.SCRIPTS.indexOfFirst { it.contains(text) }
                if (found >= 0) {
                    return StartRun.RecordingWebView.SCRIPTS[found].also {
                        StartRun.RecordingWebView.SCRIPTS.subList(0, found + 1).clear()
                    }
                }
            }
            Thread.sleep(10)
        }
        throw AssertionError("the page got no script with $text: ${StartRun.RecordingWebView.SCRIPTS}")
    }

    /** The page writes 137.5 to FIC101's set point and the user confirms it on the lock slider. */
    private fun writeSetPointConfirmed() {
        bridge.writePointData("""{"point":"FIC101","param":"SP","value":{"data":137.5},"valueType":"real4",
            "displayName":"FIC101.SP","displayValue":"137.5","displayUnits":"m3/h","completionHandler":"write.1"}""")
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<LockSlider>(R.id.lock_slider).state = LockSlider.LockState.Unlocked
    }

    /** The page's cursor on the plant's points streams their rows to it. */
    @Test
    fun cursorRowsReachThePage() {
        bridge.createTableCursor("points:PLANT", "undefined", "undefined", 0, 20)
        val rows = scriptWith("data.update.points:PLANT")
        assertTrue(rows.contains("FIC101") && rows.contains("TI203"))
    }

    /** A write the user confirms on the lock slider changes the server's value, which the cursor then shows. */
    @Test
    fun aConfirmedWriteChangesTheServersValue() {
        bridge.createTableCursor("params:FIC101", "undefined", "undefined", 0, 20)
        scriptWith("data.update.params:FIC101")
        writeSetPointConfirmed()
        assertTrue(scriptWith("137.50").contains("data.update.params:FIC101"))
    }

    /** Two callers of one table share its cursor: the first of them leaving stops no updates to the other. */
    @Test
    fun aSharedCursorKeepsUpdatingWhenItsFirstCallerLeaves() {
        val cursors = (RuntimeEnvironment.getApplication() as StandInApp).kodein.instance<NavigationListApi>()
        val first = cursors.fetchCursor(TableCursorRequest("params:FIC101", null, null, null, 0, 20)).test()
        first.awaitCount(1)
        val second = cursors.fetchCursor(TableCursorRequest("params:FIC101", null, null, null, 0, 20)).test()
        second.awaitCount(1)
        first.dispose()
        Thread.sleep(1000) // the server's answer to a destroy
        writeSetPointConfirmed()
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end && second.values().none { it.updateInfo.toString().contains("137.50") }) {
            Thread.sleep(50)
        }
        assertTrue(second.values().any { it.updateInfo.toString().contains("137.50") })
    }

    /** A number field of the page asks for the numeric keypad; it shows over the soft keyboard and its keys go to the page. */
    @Test
    fun theNumericKeypadTypesIntoThePage() {
        bridge.setInputKeyboard(1)
        shadowOf(Looper.getMainLooper()).idle()
        StartRun.keyboard(webView.rootView, true)
        shadowOf(Looper.getMainLooper()).idle()
        val keypad = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(keypad != null && keypad.isShowing)
        keypad.contentView.findViewById<View>(R.id.num_5_button).performClick()
        scriptWith("(key " + KeyEvent.keyCodeToString(KeyEvent.KEYCODE_5) + ")")
    }

    /** An alarm list's acknowledge reaches the Notification service, which answers the page on its topic. */
    @Test
    fun anAlarmIsAcknowledged() {
        bridge.createNotifSubscription("""{"relayId":1,"type":1,"fieldNames":["Point","Acknowledged"],"view":{"position":0,"size":100}}""")
        val alarms = scriptWith("notification.response")
        val cookie = Regex("cookie\\\\\":(\\d+)").find(alarms)?.groupValues?.get(1) ?: throw AssertionError(alarms)
        bridge.actionNotifications("""{"relayId":2,"action":2,"cookies":[$cookie]}""")
        assertTrue(scriptWith("relayId: 2").contains("notification.response"))
    }

    companion object {
        lateinit var plexus: PlexusClient
    }
}
