/*
 * Receives calls from the page's JavaScript: three methods forward text to the log sink under the
 * TestDrive area, and publishMessage parses a reply as a protobuf Any and emits it, 300 ms later,
 * on the subject that TestDrivePlexus.sendMessage registered under that request key.
 */
package app.testdrive

import android.os.Handler
import android.webkit.JavascriptInterface
import app.logging.LogManager
import app.logging.TrackingArea
import com.google.protobuf.Any

internal class JsBridge {

    var requestCounter = 0
    val pendingRequests = mutableMapOf<Int, PendingRequest>()

    @JavascriptInterface
    fun logError(value: String) {
        if (LogManager.enabled) {
            LogManager.sink?.a(null, 0, null, TrackingArea.TestDrive.toString(), 0, value)
        }
    }

    @JavascriptInterface
    fun logInfo(value: String) {
        if (LogManager.enabled) {
            LogManager.sink?.a(null, 0, null, TrackingArea.TestDrive.toString(), 3, value)
        }
    }

    @JavascriptInterface
    fun logWarn(value: String) {
        if (LogManager.enabled) {
            LogManager.sink?.a(null, 0, null, TrackingArea.TestDrive.toString(), 1, value)
        }
    }

    @JavascriptInterface
    fun publishMessage(requestKey: Int, data: String) {

        pendingRequests[requestKey]?.let { pair ->

            val goBytes = data.toCharArray().map { it.toByte() }.toByteArray()
            val goMessage = Any.parseFrom(goBytes)

            Handler().postDelayed({
                pair.subject.onNext(goMessage)

                if (!pair.persistent) pendingRequests.remove(requestKey)
            }, 300L)

        }
    }
}
