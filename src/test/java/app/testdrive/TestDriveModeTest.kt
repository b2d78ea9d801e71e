package app.testdrive

import android.os.Looper
import android.webkit.WebView
import app.api.contracts.ApiClient
import app.api.contracts.SyncApi
import com.github.salomonbrys.kodein.instance
import com.google.protobuf.Any
import com.honeywell.operate.OperateApplication
import hsc.PointDataMessages
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StartRun
import java.time.Duration

/**
 * Job 6: in test-drive mode the app's bindings give the test drive's transport and connection, and
 * a request goes to the test-drive page, whose reply comes back through the bridge.
 */
@RunWith(RobolectricTestRunner::class)
class TestDriveModeTest {
    @Test
    fun testDriveAnswersFromItsPage() {
        val app = RuntimeEnvironment.getApplication() as OperateApplication
        app.pendingFlag = true
        app.logoutUser() // as the test-drive server name does: the session's objects are made again
        val transport = app.kodein.instance<SyncApi>()
        val connection = app.kodein.instance<ApiClient>()
        assertTrue(transport is TestDrivePlexus)
        assertTrue(connection is TestDriveConnectionManager && connection.isConnected)

        val replies = mutableListOf<Any>()
        transport.sendMessage("PointData::GetAssetModel::Empty", Any.getDefaultInstance(), false).subscribe { replies += it }
        val page = TestDrivePlexus::class.java.getDeclaredField("webView").apply { isAccessible = true }.get(transport) as WebView
        assertTrue(shadowOf(page).lastLoadedUrl.endsWith("testdrive.html"))
        // the page's script answers the request as the WebView would run it
        StartRun.runOnTestDrivePage(page, shadowOf(page).lastEvaluatedJavascript)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

        val model = PointDataMessages.AssetModel.parseFrom(replies.single().value)
        assertEquals("\$ASSETMODEL", model.assets.name)
        assertEquals("Demo Plant", model.assets.getChildren(0).description)
    }
}
