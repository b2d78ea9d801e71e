/*
 * Lets JavaScript in a WebView call into the host through @JavascriptInterface methods, which the
 * WebView runs on its own bridge thread rather than the main thread. Most calls parse a JSON
 * payload with Gson and publish it on an RxJava subject for host code to consume, a few answer
 * with JSON directly, and the rest call the HostListener. writePointData runs a prompt-then-write
 * flow: the listener's prompt must confirm before the write goes through PointDataApi, and each
 * outcome is posted back to the page as a postbox message keyed by the page's completion handler.
 * dispose completes every subject and flips the disposed flag.
 */
package app.bratanex

import android.webkit.JavascriptInterface
import app.api.contracts.IdNameMap
import app.api.contracts.PointDataApi
import app.logging.LogManager
import app.logging.TrackingArea
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.honeywell.operate.entities.ControlConfirmRequestData
import com.honeywell.operate.entities.EnumValuesRequest
import com.honeywell.operate.entities.ErrorState
import com.honeywell.operate.entities.InternalNavigateContext
import com.honeywell.operate.entities.KeyboardType
import com.honeywell.operate.entities.NotifActionRequest
import com.honeywell.operate.entities.NotifRequest
import com.honeywell.operate.entities.NotifSubscribeRequest
import com.honeywell.operate.entities.PointParameter
import com.honeywell.operate.entities.PostboxMessage
import com.honeywell.operate.entities.TableCursorRequest
import com.honeywell.operate.entities.WritePointDataPayload
import com.honeywell.operate.entities.WritePointRequest
import com.honeywell.operate.entities.WritePointResponse
import com.honeywell.operate.modulefragments.bratanex.EquipmentOptions
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.json.JSONObject
import nl.komponents.kovenant.then

/**
 *  Bridges between the js-side APIs for host resources.
 */
public class WebBridge(
    private val pointDataService: PointDataApi,
    private val localizableStrings: IdNameMap,
) : ListenerAware, BrataNexPlugin {

    // Kept off the JVM names getListener/setListener, which implement ListenerAware below
    @get:JvmName("hostListener") @set:JvmName("hostListener")
    var listener: HostListener? = null
    /**
     * Returns the same field that host code reaches from the JVM through hostListener; the
     * listener is null until set, and every listener call in this class is skipped while it is
     * null.
     */
    override fun getListener() = listener
    override fun setListener(hostListener: HostListener?) { listener = hostListener }

    /**
     * Default-constructed once per bridge and serialized fresh on each getOptions call, so changes
     * to this instance show up in later calls.
     */
    private val options = EquipmentOptions()

    /** Available when the web page finishes loading. */
    override var ready = BehaviorSubject.create<Boolean>()

    /**
     * Emits one event per tryNavigateInternal call, on the bridge thread; subscribers must switch
     * threads themselves if they touch views.
     */
    override val internalNavigateObservable = PublishSubject.create<InternalNavigateEvent>()

    /**
     * Table cursor requests from the page, built by createTableCursor and updateTableCursor.
     */
    override var createTableCursorRequestNotifier = PublishSubject.create<TableCursorRequest>()
    override var updateTableCursorRequestNotifier = PublishSubject.create<TableCursorRequest>()

    override var destroyTableCursorNotifier = PublishSubject.create<String>()

    // notifications related subscribers / subjects
    override var createNotifSubscriptionNotifier = PublishSubject.create<NotifSubscribeRequest>()
    /**
     * The page's notification subscription lifecycle: create and update carry a full subscribe
     * request, while keep-alive and delete carry only a NotifRequest.
     */
    override var updateNotifSubscriptionNotifier = PublishSubject.create<NotifSubscribeRequest>()
    override var keepAliveNotifSubscriptionNotifier = PublishSubject.create<NotifRequest>()
    override var deleteNotifSubscriptionNotifier = PublishSubject.create<NotifRequest>()
    override var actionNotificationsNotifier = PublishSubject.create<NotifActionRequest>()

    /**
     * Mirrors the notification subjects above for event notifications; the two sets are kept
     * separate so subscribers can route them differently.
     */
    override var createEventNotifSubscriptionNotifier = PublishSubject.create<NotifSubscribeRequest>()
    override var updateEventNotifSubscriptionNotifier = PublishSubject.create<NotifSubscribeRequest>()
    override var keepAliveEventNotifSubscriptionNotifier = PublishSubject.create<NotifRequest>()
    override var deleteEventNotifSubscriptionNotifier = PublishSubject.create<NotifRequest>()
    override var actionEventNotificationsNotifier = PublishSubject.create<NotifActionRequest>()
    /**
     * Enum value lookups requested by the page through getEnumValues.
     */
    override val getEnumValuesNotifier = PublishSubject.create<EnumValuesRequest>()

    /**
     * Set only by dispose and never reset, so a disposed bridge stays disposed.
     */
    var disposed = false

    override fun isDisposed(): Boolean
        = disposed

    @JavascriptInterface
    public fun pageReady() {
        if (LogManager.enabled) {
            // The instance is included in the message so that logs can tell different bridge
            // instances apart.
            LogManager.logger?.a(null, 0, null, TrackingArea.View.toString(), 4, "Page ready | $this")
        }
        // Because ready is a BehaviorSubject, a subscriber that attaches after the page loaded
        // still receives true at once.
        ready.onNext(true)
    }

    ////////////////////////////////////////////
    //////////  TABLE CURSOR BRIDGE  ///////////
    ////////////////////////////////////////////

    @JavascriptInterface
    public fun createTableCursor(
        tableId: String?,
        sort: String,
        filter: String,
        offset: Int,
        windowSize: Int,
    ) {
        // The page passes the literal text "undefined" when it has no sort or filter; both are
        // mapped to null so the request carries no value instead of that text. For example, sort
        // "undefined" with filter "name" yields a null sort and filter "name".
        val sortValue = if (sort == "undefined") null else sort
        val filters = if (filter == "undefined") null else filter
        // The second constructor argument is always null for requests built here.
        createTableCursorRequestNotifier.onNext(
            TableCursorRequest(
                tableId,
                null,
                sortValue,
                filters,
                offset,
                windowSize,
            ),
        )
    }

    @JavascriptInterface
    public fun updateTableCursor(
        tableId: String?,
        sort: String,
        filter: String,
        offset: Int,
        windowSize: Int,
    ) {
        // Same "undefined"-to-null mapping as createTableCursor, so create and update requests
        // read their inputs the same way.
        val sortValue = if (sort == "undefined") null else sort
        val filters = if (filter == "undefined") null else filter
        updateTableCursorRequestNotifier.onNext(
            TableCursorRequest(tableId, null, sortValue, filters, offset, windowSize),
        )
    }

    @JavascriptInterface
    fun destroyTableCursor(cursorId: String?) {
    }

    ////////////////////////////////////////////
    //////  NOTIFICATIONS SUBSCRIBE BRIDGE  ////
    ////////////////////////////////////////////
    @JavascriptInterface
    fun createNotifSubscription(payloadJson: String) {
        // Gson throws on malformed JSON; the exception propagates out of the bridge call and
        // nothing is emitted.
        val body = Gson().fromJson(payloadJson, NotifSubscribeRequest::class.java)
        if (LogManager.enabled) {
            LogManager.logger?.a(null, 0, null, TrackingArea.IO.toString(), 4, "CreateNotifSubscription | Request | $body")
        }
        createNotifSubscriptionNotifier.onNext(body)
    }

    @JavascriptInterface
    fun updateNotifSubscription(payloadJson: String) {
        val body = Gson().fromJson(payloadJson, NotifSubscribeRequest::class.java)
        if (LogManager.enabled) {
            LogManager.logger?.a(null, 0, null, TrackingArea.IO.toString(), 4, "UpdateNotifSubscription | Request | $body")
        }
        updateNotifSubscriptionNotifier.onNext(body)
    }

    @JavascriptInterface
    fun keepAliveNotifSubscription(payloadJson: String) {
        val body = Gson().fromJson(payloadJson, NotifRequest::class.java)
        if (LogManager.enabled) {
            LogManager.logger?.a(null, 0, null, TrackingArea.IO.toString(), 4, "KeepAliveNotifSubscription | Request | $body")
        }
        keepAliveNotifSubscriptionNotifier.onNext(body)
    }

    @JavascriptInterface
    fun deleteNotifSubscription(payloadJson: String) {
        val body = Gson().fromJson(payloadJson, NotifRequest::class.java)
        if (LogManager.enabled) {
            LogManager.logger?.a(null, 0, null, TrackingArea.IO.toString(), 4, "DeleteNotifSubscription | Request | $body")
        }
        deleteNotifSubscriptionNotifier.onNext(body)
    }

    @JavascriptInterface
    fun actionNotifications(payloadJson: String) {
        val body = Gson().fromJson(payloadJson, NotifActionRequest::class.java)
        if (LogManager.enabled) {
            LogManager.logger?.a(null, 0, null, TrackingArea.IO.toString(), 4, "ActionNotifications | Request | $body")
        }
        actionNotificationsNotifier.onNext(body)
    }

    @JavascriptInterface
    fun tryNavigateInternal(
        context: String?,
        options: JSONObject?,
        navigationContext: String?,
        previousViewState: JSONObject?,
    ): Boolean {
        // Parses the context string and casts it to a JsonObject; text that is not a JSON object
        // throws here before any event is emitted. The options and previousViewState arguments are
        // not read.
        val navigateContext = InternalNavigateContext(com.google.gson.JsonParser.parseString(context) as JsonObject)
        val event =
            InternalNavigateEvent(
                navigateContext.point,
                navigateContext.view,
                navigateContext.param,
                navigationContext,
                navigateContext.metaData,
            )
        internalNavigateObservable.onNext(event)
        // Returns true whenever parsing succeeded.
        return true
    }

    ////////////////////////////////////////
    //////////  POINT DATA API  ///////////
    ////////////////////////////////////////

    @JavascriptInterface
    public fun writePointData(payloadJson: String) {
        // Each field below is pulled out so that the null check that follows can guard all of them
        // at once.
        val payload = Gson().fromJson(payloadJson, WritePointDataPayload::class.java)
        val point = payload.point
        val param = payload.param
        val value = payload.value
        val valueType = payload.valueType
        val displayName = payload.displayName
        val displayValue = payload.displayValue
        val displayUnits = payload.displayUnits
        val completionHandler = payload.completionHandler

        // If any field is missing, the call returns without prompting, writing or posting a reply,
        // so the page's completion handler is never called.
        if (point == null || param == null || value == null || valueType == null || displayName == null || displayValue == null || displayUnits == null || completionHandler == null) return

        // A value that toValue cannot convert also ends the call silently.
        val v = value.toValue() ?: return
        val writePointRequest = WritePointRequest()
        writePointRequest.pointParameter = PointParameter(point, param)
        writePointRequest.value = v

        writePointRequest.valueType = valueType

        // The handlers are declared before they are assigned because they refer to each other in a
        // cycle: sendRequest uses onResponse, which can call onControlConfirm, which calls
        // sendRequest again. Each lambda reads the captured variables when it runs, so all of them
        // must be assigned before the prompt can fire.
        var sendRequest: () -> Unit
        var onResponse: ((WritePointResponse) -> Unit)? = null
        var onControlConfirm: ((WritePointResponse) -> Unit)? = null
        var onException: ((Exception) -> Unit)? = null
        var sendPostbox: (ErrorState) -> Unit
        var onStatus: ((ErrorState) -> Unit)? = null

        sendRequest =
            {
                val response = onResponse
                val exception = onException
                if (response != null && exception != null) {
                    // Success goes to onResponse and failure to onException through the promise
                    // that writePoint returns.
                    pointDataService.writePoint(writePointRequest).then(response).fail(exception)
                }
            }

        onResponse =
            {
                    writePointResponse: WritePointResponse,
                ->
                writePointResponse.status?.let { status ->
                    when (status) {
                        // The server asked for confirmation; onControlConfirm resends the same
                        // request with confirmation set.
                        ErrorState.ControlConfirmRequired -> {
                            if (LogManager.enabled) {
                                LogManager.logger?.a(null, 0, null, TrackingArea.IO.toString(), 4, "WritePoint | UserPrompted => Confirmed")
                            }
                            onControlConfirm?.invoke(writePointResponse)
                        }
                        // Success posts ValidState to the page without calling onError.
                        ErrorState.ValidState -> {
                            if (LogManager.enabled) {
                                LogManager.logger?.a(null, 0, null, TrackingArea.IO.toString(), 4, "WritePoint | Success")
                            }
                            onStatus?.invoke(status)
                        }
                        else -> {
                            if (LogManager.enabled) {
                                // Any other status is logged at level 0 with the point, parameter,
                                // value and type, reported to the listener and posted to the page.
                                LogManager.logger?.a(null, 0, null, TrackingArea.IO.toString(), 0, WritePointStatusLogMessage(WritePointStatusCapture(point, param, v, valueType), status).invoke().toString())
                            }
                            listener?.onError(status)
                            onStatus?.invoke(status)
                        }
                    }
                }
            }

        // Resends only when the response carries controlConfirm details, copying its type and
        // marking it confirmed on the same writePointRequest object.
        onControlConfirm =
            {
                    writePointResponse: WritePointResponse,
                ->
                writePointResponse.controlConfirm?.let { controlConfirm ->
                    writePointRequest.controlConfirm =
                        ControlConfirmRequestData(
                            controlConfirm.type,
                            true,
                        )
                    sendRequest.invoke()
                }
            }

        // Every exception from the write is reduced to UnknownError, so the page cannot tell
        // different failures apart.
        onException =
            {
                    e: Exception,
                ->
                val errorState = ErrorState.UnknownError
                if (LogManager.enabled) {
                    LogManager.logger?.a(null, 0, null, TrackingArea.IO.toString(), 0, WritePointExceptionLogMessage(WritePointExceptionCapture(point, param, v, valueType), e).invoke().toString())
                }
                listener?.onError(errorState)
                onStatus?.invoke(errorState)
            }

        // The page receives the ErrorState ordinal, not its name, so reordering ErrorState changes
        // the numbers the page sees. For example, a status whose ordinal is 3 is posted as
        // {status:3}.
        sendPostbox =
            {
                    errorState: ErrorState,
                ->
                val payload = "{status:${errorState.ordinal}}"
                listener?.onPostboxMessage(PostboxMessage(completionHandler, payload))
            }
        // Routes every outcome (success, error, exception or a declined prompt) through the
        // postbox reply.
        onStatus = sendPostbox

        // Nothing is sent until the user answers; with no listener set, no prompt appears and the
        // write never happens.
        listener?.showPrompt(displayName, displayValue, displayUnits) {
            // A declined prompt sends no request and reports ControlConfirmRequired to the page.
            if (it) { sendRequest.invoke() } else { onStatus?.invoke(ErrorState.ControlConfirmRequired) }
        }
    }

    @JavascriptInterface
    fun getOptions(): String {
        // Returns the options as a JSON string for the page to parse.
        return GsonBuilder().create().toJson(options)
    }

    @JavascriptInterface
    fun getStringTable(): String {
        // The string table is converted to a map and serialized as a single JSON object.
        return GsonBuilder().create().toJson(localizableStrings.toMap())
    }

    @JavascriptInterface
    fun setInputKeyboard(type: Int) {
        if (LogManager.enabled) {
            LogManager.logger?.a(null, 0, null, TrackingArea.IO.toString(), 4, "SetInputKeyboard | Type $type.")
        }
        // The raw integer from the page is mapped through KeyboardType.fromInt before it reaches
        // the listener.
        listener?.onInputKeyboard(KeyboardType.fromInt(type))
    }

    ////////////////////////////////////////
    ////////  EVENTS SUBSCRIBE BRIDGE  /////
    ////////////////////////////////////////
    @JavascriptInterface
    fun createEventNotifSubscription(payloadJson: String) {
        // Same parse, log and emit pattern as createNotifSubscription, but published on the event
        // subject.
        val body = Gson().fromJson(payloadJson, NotifSubscribeRequest::class.java)
        if (LogManager.enabled) {
            LogManager.logger?.a(null, 0, null, TrackingArea.IO.toString(), 4, "CreateEventNotifSubscription | Request | $body")
        }
        createEventNotifSubscriptionNotifier.onNext(body)
    }

    @JavascriptInterface
    fun updateEventNotifSubscription(payloadJson: String) {
        val body = Gson().fromJson(payloadJson, NotifSubscribeRequest::class.java)
        if (LogManager.enabled) {
            LogManager.logger?.a(null, 0, null, TrackingArea.IO.toString(), 4, "UpdateEventNotifSubscription | Request | $body")
        }
        updateEventNotifSubscriptionNotifier.onNext(body)
    }

    @JavascriptInterface
    fun keepAliveEventNotifSubscription(payloadJson: String) {
        val body = Gson().fromJson(payloadJson, NotifRequest::class.java)
        if (LogManager.enabled) {
            LogManager.logger?.a(null, 0, null, TrackingArea.IO.toString(), 4, "KeepAliveEventNotifSubscription | Request | $body")
        }
        keepAliveEventNotifSubscriptionNotifier.onNext(body)
    }

    @JavascriptInterface
    fun deleteEventNotifSubscription(payloadJson: String) {
        val body = Gson().fromJson(payloadJson, NotifRequest::class.java)
        if (LogManager.enabled) {
            LogManager.logger?.a(null, 0, null, TrackingArea.IO.toString(), 4, "DeleteEventNotifSubscription | Request | $body")
        }
        deleteEventNotifSubscriptionNotifier.onNext(body)
    }

    @JavascriptInterface
    fun actionEventNotifications(payloadJson: String) {
        val body = Gson().fromJson(payloadJson, NotifActionRequest::class.java)
        if (LogManager.enabled) {
            LogManager.logger?.a(null, 0, null, TrackingArea.IO.toString(), 4, "ActionEventNotifications | Request | $body")
        }
        actionEventNotificationsNotifier.onNext(body)
    }

    @JavascriptInterface
    fun getEnumValues(payloadJson: String) {
        // Gson throws on malformed JSON, so nothing is emitted for an invalid payload.
        val body = Gson().fromJson(payloadJson, EnumValuesRequest::class.java)
        if (LogManager.enabled) {
            LogManager.logger?.a(null, 0, null, TrackingArea.IO.toString(), 4, "GetEnumValues | Request | $body")
        }
        getEnumValuesNotifier.onNext(body)
    }

    override fun dispose() {
        // Marked first so that isDisposed reports true while the subjects complete.
        disposed = true

        // Once a subject has completed, RxJava ignores later onNext calls on it, so bridge calls
        // after dispose publish nothing. Subscribers receive onComplete in the order listed here.
        internalNavigateObservable.onComplete()
        // Subscribers that attach to ready after this point receive only the completion, not the
        // last true value.
        ready.onComplete()
        createTableCursorRequestNotifier.onComplete()
        updateTableCursorRequestNotifier.onComplete()
        destroyTableCursorNotifier.onComplete()
        createNotifSubscriptionNotifier.onComplete()
        updateNotifSubscriptionNotifier.onComplete()
        keepAliveNotifSubscriptionNotifier.onComplete()
        deleteNotifSubscriptionNotifier.onComplete()
        actionNotificationsNotifier.onComplete()
        createEventNotifSubscriptionNotifier.onComplete()
        updateEventNotifSubscriptionNotifier.onComplete()
        keepAliveEventNotifSubscriptionNotifier.onComplete()
        deleteEventNotifSubscriptionNotifier.onComplete()
        actionEventNotificationsNotifier.onComplete()
        getEnumValuesNotifier.onComplete()
    }

    /**
     * Callbacks the host must provide for actions that need UI or that report results back to the
     * page.
     */
    interface HostListener {
        /**
         * The host must invoke confirmed exactly once per prompt: true sends the write, and false
         * posts ControlConfirmRequired to the page.
         */
        fun showPrompt(
            displayName: String,
            displayValue: String,
            displayUnits: String,
            confirmed: (Boolean) -> Unit,
        )

        /**
         * Called for non-success write statuses and for write exceptions (as UnknownError), but
         * not for ValidState or a declined prompt.
         */
        fun onError(status: ErrorState)

        /**
         * Carries the completion handler supplied by the page together with the status payload for
         * it.
         */
        fun onPostboxMessage(message: PostboxMessage)

        /**
         * Called each time the page asks for a different input keyboard.
         */
        fun onInputKeyboard(type: KeyboardType)
    }
}
