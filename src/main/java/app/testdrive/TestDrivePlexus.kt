/*
 * Implements SyncApi by passing messages through JavaScript in a WebView running a bundled HTML
 * asset: sendMessage registers a PendingRequest in JsBridge, calls app.handleSend in the page and
 * returns the subject that JsBridge.publishMessage later feeds. start, stop and sync do nothing,
 * and login and fetchUser log and fail.
 */
package app.testdrive

import android.content.Context
import android.webkit.WebView
import app.api.contracts.SyncApi
import app.connection.ConnectInfo
import app.connection.ConnectionState
import app.executor.Result
import app.logging.LogManager
import app.logging.TrackingArea
import com.google.protobuf.Any
import com.honeywell.operate.entities.UserInfo
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.jetbrains.anko.runOnUiThread
import org.json.JSONObject

class TestDrivePlexus(val context: Context) : SyncApi {

    private var webView = WebView(context)
    private val jsBridge = JsBridge()

    init {
        WebView.setWebContentsDebuggingEnabled(true)

        webView.settings.javaScriptEnabled = true
        webView.settings.allowUniversalAccessFromFileURLs = true
        webView.addJavascriptInterface(jsBridge, "AndroidPlugin")

        context.runOnUiThread { webView.loadUrl("file:///android_asset/experiontestdrive.html") }
    }

    private var syncState = BehaviorSubject.createDefault(ConnectionState.connected)

    override fun observeSync(): BehaviorSubject<ConnectionState> {
        return syncState
    }

    override fun start() {

    }

    override fun stop() {

    }

    override fun sync() {

    }

    override fun sendMessage(topic: String, payload: Any, persist: Boolean): Observable<Any> {

        // Not a key but the payload bytes; the List's toString renders them as a JS array literal
        // of signed values, e.g. bytes 0x01 and 0xFD give [1, -3], which Uint8Array stores as 1
        // and 253.
        val requestKey = payload.toByteArray().asList()

        // The counter is advanced before use, so the first key is 1, and the entry is stored
        // before the script runs so that a reply can find it.
        jsBridge.requestCounter++
        jsBridge.pendingRequests[jsBridge.requestCounter] = PendingRequest(persist, PublishSubject.create<Any>())
        val index = jsBridge.requestCounter

        val jsCall = buildString {
            append("app.handleSend(")
            append(JSONObject.quote(topic))
            append(", new Uint8Array(")
            append(requestKey)
            append("), ")
            append(index)
            append(");")
        }

        context.runOnUiThread {
            webView.evaluateJavascript(jsCall, StringCallback.INSTANCE as android.webkit.ValueCallback<String>)
        }

        // Subscribers must attach before the reply is emitted, since a PublishSubject does not
        // replay; non-persistent entries are removed after their first reply.
        return jsBridge.pendingRequests[index]?.subject as Observable<Any>
    }

    override fun login(server: String, password: String?): Result<ConnectInfo, Exception> {

        if (LogManager.enabled) {
            LogManager.sink?.a(null, 0, null, TrackingArea.TestDrive.toString(), 1, "Calling connect on TestDrivePlexus usually indicates a bug")
        }
        return Result.failure(ValidationException())
    }

    override fun fetchUser(accessToken: String, idToken: String): Result<UserInfo, Exception> {

        if (LogManager.enabled) {
            LogManager.sink?.a(null, 0, null, TrackingArea.TestDrive.toString(), 1, "Calling adviseUser on TestDrivePlexus usually indicates a bug")
        }
        return Result.failure(ValidationException())
    }
}
