/*
 * Hosts a bundled HTML display in a WebView and wires it to the app's services through a
 * JavaScript bridge object. onCreateView inflates the page container, registers the bridge under
 * the name "equipmentPlugin" and subscribes one consumer per bridge request stream, collecting all
 * of them in viewSubscriptions. setEnabled(true) loads the page the first time the view becomes
 * visible and starts forwarding blink ticks; later visibility changes toggle the presenter
 * instead. Control changes raised by the page go through showPrompt, which shows a fingerprint or
 * swipe confirmation dialog and reports the user's choice through the supplied callback.
 * onDestroyView tears all of this down through dispose().
 */
package app.bratanex

import android.content.Context
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.addTo
import app.api.contracts.ApiClient
import app.api.contracts.PreferenceStore
import app.assets.SectionView
import app.connection.BlinkTimer
import app.connection.ConnectionState
import app.connection.NetworkState
import app.logging.LogManager
import app.logging.TrackingArea
import com.github.salomonbrys.kodein.android.KodeinSupportFragment
import com.github.salomonbrys.kodein.instance
import com.honeywell.operate.R
import com.honeywell.operate.entities.ErrorState
import com.honeywell.operate.entities.KeyboardType
import com.honeywell.operate.entities.PostboxMessage
import com.honeywell.operate.entities.ViewDefinition
import com.honeywell.operate.modulefragments.bratanex.OperateWebView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.jetbrains.anko.runOnUiThread

/**
 * Acts as the settings sink and host listener for the bridge, and as a Disposable whose lifetime
 * is tied to its view subscriptions.
 */
class BrataNexFragment : KodeinSupportFragment(), Disposable, SettingsSink, BrataNexPlugin.HostListener {

    /**
     * Moves unloaded → viewCreated in onCreateView, then viewCreated → displayLoaded on the first
     * visible setEnabled call, and back to unloaded in dispose() or onDestroy().
     */
    private var viewState = ViewLoadState.unloaded
    /**
     * True only between a visible setEnabled call on a loaded display and the next hidden one, so
     * that close() runs once for each such pair.
     */
    private var presenterActive: Boolean = false
    /**
     * Replaced with a new instance in every onCreateView, because a disposed CompositeDisposable
     * immediately disposes anything added to it later.
     */
    var viewSubscriptions = CompositeDisposable()
    /**
     * Disposed as soon as the connection reports disconnected, and again in dispose().
     */
    var connectionSubscriptions = CompositeDisposable()
    var stateSubscriptions = CompositeDisposable()
    
    var viewDefinition: ViewDefinition? = null
    
    private val mainPresenter: SectionView by instance()
    private val blinkingService: BlinkTimer by instance()
    private val connectionManager: ApiClient by instance()
    val keyboardManager: ViewController by instance()
    private val secureSettings: PreferenceStore by instance()
    /**
     * Holds the one confirmation dialog currently on screen, so that a new prompt or onPause can
     * cancel it; the dialog's completion callback clears it again.
     */
    var confirmationDialog: Dialog? = null

    /**
     * Maps the error to a message resource; any state not listed here maps to null and no dialog
     * is shown. The dialog only has an OK button, and both actions are null, so dismissing it does
     * nothing more.
     */
    override fun onError(status: ErrorState) {
        (when (status) {
            ErrorState.unknown -> R.string.unknown_error_message
            ErrorState.range -> R.string.range_error_message
            ErrorState.type -> R.string.type_error_message
            ErrorState.invalidRequest, ErrorState.permissionConfiguration, ErrorState.controlCategoryIncorrect ->
                R.string.invalid_configuration_error_message
            ErrorState.accessDenied, ErrorState.writePermissionDoesNotExist, ErrorState.readPermissionDoesNotExist ->
                R.string.access_denied_error_message
            ErrorState.deviceUnavailable -> R.string.device_unavailable_error_message
            else -> null
        })?.let {
            val strings = StringTriple(getString(R.string.control_change_failed),
                    getString(it),
                    getString(R.string.ok),
                    null)
            val dialog = ConfirmDialog()
            dialog.header = strings
            dialog.positiveAction = null
            dialog.negativeAction = null
            dialog.show(activity?.fragmentManager, null)
        }
    }

    override fun setLevel(newLevel: Int) {

    }

    /**
     * Visibility drives the lazy page load: the page is loaded only on the first visible call
     * after the view is created, not in onCreateView.
     */
    override fun setEnabled(visible: Boolean) {
        if (LogManager.loggingEnabled) {
            LogManager.logger?.a(null, 0, null, TrackingArea.View.toString(), 6,
                    "BrataNexFragment visibilityChanged | visible $visible | $this")
        }
        if (visible) {
            when (viewState) {
                ViewLoadState.displayLoaded -> {
                    presenter.disconnect()
                    presenterActive = true
                }
                // Runs only when the WebView is found; with no view yet, viewState stays
                // viewCreated and the load is tried again on the next visible call.
                ViewLoadState.viewCreated -> view?.findViewById<OperateWebView>(R.id.webView)?.let { webView ->
                    val urlMessage = DisplayUrlMessage(this)
                    if (LogManager.loggingEnabled) {
                        LogManager.logger?.a(null, 0, null, TrackingArea.View.toString(), 4,
                                urlMessage.invoke()?.toString() ?: "null")
                    }
                    // With logging on, the same page is loaded with query parameters that turn on
                    // its debug output.
                    webView.loadUrl(
                        if (!LogManager.loggingEnabled) "file:///android_asset/displays/sysEquipmentMobile.htm"
                        else "file:///android_asset/displays/sysEquipmentMobile.htm?debuglevel=100&logtoplugin=true&logconsole=true")
                    blinkingService.blinkSubject
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(BlinkEventConsumer(webView), BlinkErrorLogger.INSTANCE).addTo(viewSubscriptions)
                    // Moving to displayLoaded stops the page from loading again; later visible
                    // calls take the presenter branch instead.
                    viewState = ViewLoadState.displayLoaded
                }
                else -> Unit
            }
        } else {
            // Only calls close() when the visible branch marked the presenter active, so repeated
            // hide calls are no-ops.
            if (presenterActive) {
                presenter.close()
                presenterActive = false
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Needed because dispose() in onDestroyView disposed the previous container.
        viewSubscriptions = CompositeDisposable()
        val rootView = inflater.inflate(R.layout.fragment_webview, container, false)
        val webView = rootView.findViewById<OperateWebView>(R.id.webView)
        keyboardManager.createView(webView, inflater)
        (rootView as SwipeRefreshLayout).run {
            // Reloads the same page URL as setEnabled and clears the spinner right away instead of
            // waiting for the page.
            setOnRefreshListener {
                webView.loadUrl(
                    if (!LogManager.loggingEnabled) "file:///android_asset/displays/sysEquipmentMobile.htm"
                    else "file:///android_asset/displays/sysEquipmentMobile.htm?debuglevel=100&logtoplugin=true&logconsole=true")
                isRefreshing = false
            }
            // Pull-to-refresh is turned off, so this listener only fires if something enables the
            // layout again.
            isEnabled = false
        }

        // The bridge reports errors, prompts, keyboard and postbox events back to this fragment;
        // onDestroyView sets it to null again.
        operateWebInterface.listener = this
        // The page reaches the bridge by the name "equipmentPlugin", so the name must match what
        // the page script calls.
        webView.addJavascriptInterface(operateWebInterface, "equipmentPlugin")
        (operateWebInterface as BrataNexPlugin).run {
            // Navigation and ready events are moved to the main thread. The other streams below
            // run their consumers on the thread that emits, and each error only gets logged, which
            // also ends that stream's subscription.
            internalNavigateObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(NavArgsConsumer(this@BrataNexFragment), { error ->
                if (LogManager.loggingEnabled) LogManager.logger?.a(null, 0, null, TrackingArea.View.toString(), 6, "internalNavigate failed in webinterface $error")
            }).addTo(viewSubscriptions)
            createTableCursorRequestNotifier.subscribe(TableCursorRequestConsumer(this@BrataNexFragment, webView), { error ->
                if (LogManager.loggingEnabled) LogManager.logger?.a(null, 0, null, TrackingArea.View.toString(), 6, "createTableCursor failed in webinterface $error")
            }).addTo(viewSubscriptions)
            updateTableCursorRequestNotifier.subscribe(UpdateTableCursorConsumer(this@BrataNexFragment, webView), { error ->
                if (LogManager.loggingEnabled) LogManager.logger?.a(null, 0, null, TrackingArea.View.toString(), 6, "updateTableCursor failed in webinterface $error")
            }).addTo(viewSubscriptions)
            destroyTableCursorNotifier.subscribe(StringResponseSubscriber(this@BrataNexFragment), { error ->
                if (LogManager.loggingEnabled) LogManager.logger?.a(null, 0, null, TrackingArea.View.toString(), 6, "destroyTableCursor failed in webinterface $error")
            }).addTo(viewSubscriptions)
            ready.observeOn(AndroidSchedulers.mainThread()).subscribe(ViewDefinitionConsumer(this@BrataNexFragment, webView), { error ->
                if (LogManager.loggingEnabled) LogManager.logger?.a(null, 0, null, TrackingArea.View.toString(), 6, "ready failed in webinterface $error")
            }).addTo(viewSubscriptions)
            createNotifSubscriptionNotifier.subscribe(NotifSubscribeConsumer(this@BrataNexFragment, webView), { error ->
                if (LogManager.loggingEnabled) LogManager.logger?.a(null, 0, null, TrackingArea.View.toString(), 6, "createNotifSubscription failed: $error")
            }).addTo(viewSubscriptions)
            updateNotifSubscriptionNotifier.subscribe(NotifUpdateConsumer(this@BrataNexFragment, webView), { error ->
                if (LogManager.loggingEnabled) LogManager.logger?.a(null, 0, null, TrackingArea.View.toString(), 6, "updateNotifSubscription failed: $error")
            }).addTo(viewSubscriptions)
            keepAliveNotifSubscriptionNotifier.subscribe(NotifKeepAliveConsumer(this@BrataNexFragment, webView), { error ->
                if (LogManager.loggingEnabled) LogManager.logger?.a(null, 0, null, TrackingArea.View.toString(), 6, "keepAliveNotifSubscription failed: $error")
            }).addTo(viewSubscriptions)
            deleteNotifSubscriptionNotifier.subscribe(NotifRequestConsumer(this@BrataNexFragment, webView), { error ->
                if (LogManager.loggingEnabled) LogManager.logger?.a(null, 0, null, TrackingArea.View.toString(), 6, "deleteNotifSubscription failed: $error")
            }).addTo(viewSubscriptions)
            actionNotificationsNotifier.subscribe(NotifActionRequestConsumer(this@BrataNexFragment, webView), { error ->
                if (LogManager.loggingEnabled) LogManager.logger?.a(null, 0, null, TrackingArea.View.toString(), 6, "actionNotifications failed: $error")
            }).addTo(viewSubscriptions)
            createEventNotifSubscriptionNotifier.subscribe(SubscribeEventConsumer(this@BrataNexFragment, webView), { error ->
                if (LogManager.loggingEnabled) LogManager.logger?.a(null, 0, null, TrackingArea.View.toString(), 6, "createEventNotifSubscription failed: $error")
            }).addTo(viewSubscriptions)
            updateEventNotifSubscriptionNotifier.subscribe(UpdateEventConsumer(this@BrataNexFragment, webView), { error ->
                if (LogManager.loggingEnabled) LogManager.logger?.a(null, 0, null, TrackingArea.View.toString(), 6, "updateEventNotifSubscription failed: $error")
            }).addTo(viewSubscriptions)
            keepAliveEventNotifSubscriptionNotifier.subscribe(KeepAliveConsumer(this@BrataNexFragment, webView), { error ->
                if (LogManager.loggingEnabled) LogManager.logger?.a(null, 0, null, TrackingArea.View.toString(), 6, "keepAliveEventNotifSubscription failed: $error")
            }).addTo(viewSubscriptions)
            deleteEventNotifSubscriptionNotifier.subscribe(NotifDeleteConsumer(this@BrataNexFragment, webView), { error ->
                if (LogManager.loggingEnabled) LogManager.logger?.a(null, 0, null, TrackingArea.View.toString(), 6, "deleteEventNotifSubscription failed: $error")
            }).addTo(viewSubscriptions)
            actionEventNotificationsNotifier.subscribe(NotifActionConsumer(this@BrataNexFragment, webView), { error ->
                if (LogManager.loggingEnabled) LogManager.logger?.a(null, 0, null, TrackingArea.View.toString(), 6, "actionEventNotifications failed: $error")
            }).addTo(viewSubscriptions)
            getEnumValuesNotifier.subscribe(EnumValuesRequestConsumer(this@BrataNexFragment, webView), { error ->
                if (LogManager.loggingEnabled) LogManager.logger?.a(null, 0, null, TrackingArea.View.toString(), 6, "getEnumValues failed: $error")
            }).addTo(viewSubscriptions)
        }

        // Set only after all bridge streams are subscribed, so setEnabled cannot load the page
        // before its requests have consumers.
        viewState = ViewLoadState.viewCreated
        // Every message is cast to NetworkState, so any other message type throws here; a
        // disconnect drops all connection-bound subscriptions.
        connectionManager.observeMessages().subscribe {
            if ((it as NetworkState).state == ConnectionState.disconnected) {
                this@BrataNexFragment.connectionSubscriptions.dispose()
            }
        }.addTo(viewSubscriptions)

        return rootView
    }

    /**
     * Cancels any earlier prompt first, so at most one confirmation dialog is tracked. If the
     * fragment is detached, it returns without calling completionHandler.
     */
    override fun showPrompt(parameterName: String, parameterValue: String, parameterUnits: String, completionHandler: (Boolean) -> Unit) {
        confirmationDialog?.cancel()
        confirmationDialog = null

        val context = context ?: return
        // The confirmation dialog is built on the main thread.
        Handler(context.mainLooper).post(ControlConfirmationRunnable(context, this, completionHandler, parameterValue, parameterName, parameterUnits))
    }

    /**
     * The keyboard type is always set on the UI thread, whatever thread the bridge calls from.
     */
    override fun onInputKeyboard(type: KeyboardType) {
        context?.runOnUiThread {
            keyboardManager.keyboardType = type
        }
    }

    /**
     * Messages that arrive while there is no view or WebView are dropped; otherwise they are
     * queued onto the WebView's thread.
     */
    override fun onPostboxMessage(message: PostboxMessage) {
        view?.findViewById<OperateWebView>(R.id.webView)?.let { webView ->
            webView.post(PostMessageRunnable(webView, message))
        }
    }

    /**
     * Disposes all three subscription groups, then disposes the bridge only when viewState is
     * still viewCreated, that is when the page was never displayed.
     */
    override fun dispose() {
        viewSubscriptions.dispose()
        connectionSubscriptions.dispose()
        stateSubscriptions.dispose()
        if (viewState == ViewLoadState.viewCreated)
            operateWebInterface.dispose()
        viewState = ViewLoadState.unloaded
    }

    /**
     * Resets the state even when onDestroyView did not run first.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewState = ViewLoadState.unloaded
    }

    /**
     * Clears the bridge listener before dispose(), so bridge callbacks no longer reach this
     * fragment while it is torn down.
     */
    override fun onDestroyView() {
        keyboardManager.destroyView()
        operateWebInterface.listener = null
        super.onDestroyView()
        dispose()
    }

    /**
     * An open confirmation is cancelled whenever the fragment pauses; the completion handler is
     * not called here.
     */
    override fun onPause() {
        super.onPause()
        confirmationDialog?.cancel()
        confirmationDialog = null
    }
	
	/**
	 * Injected bridge object; the same instance is exposed to the page and subscribed to in
	 * onCreateView.
	 */
	val operateWebInterface: ListenerAware by instance()
	
	/**
	 * Connected and closed by setEnabled as visibility changes.
	 */
	val presenter: NotificationRelayClient by instance()

	// The names the consumers use for the section view and the presenter
	val sectionView get() = mainPresenter
	val presenter2 get() = presenter

	/**
	 * Reflects only viewSubscriptions, so it reads true after dispose() and false again once
	 * onCreateView builds a new container.
	 */
	override fun isDisposed() = viewSubscriptions.isDisposed
	
	/**
	 * Delivers one postbox message to the page when the WebView runs it.
	 */
	class PostMessageRunnable(
			private val webView: OperateWebView,
			private val message: PostboxMessage) : Runnable {
		
		override fun run() {
			webView.postMessage(message)
		}
	}

    /**
     * Builds and shows the confirmation dialog when posted to the main looper by showPrompt, and
     * records it on the fragment as confirmationDialog.
     */
    class ControlConfirmationRunnable(
            private val context: Context,
            private val eqFragment: BrataNexFragment,
            private val completionHandler: (Boolean) -> Unit,
			private val parameterValue: String, 
			private val parameterName: String, 
			private val parameterUnits: String) : Runnable {
			
        override fun run() {

            val title = eqFragment.getString(R.string.control_confirmation)
            val cancelText = eqFragment.getString(R.string.cancel)
            // Forwards the user's answer, then clears the fragment's reference so a later cancel
            // does not touch a finished dialog.
            val changeCompletion: (Boolean) -> Unit = {
                completionHandler(it)
                eqFragment.confirmationDialog = null
            }

            // Fingerprint confirmation when touch ID is enabled and usable, swipe confirmation otherwise
            if (eqFragment.secureSettings.putFlag("touchIDEnabled", false) &&
                    FingerprintManagerCompat.from(context).run { isHardwareDetected && hasEnrolledFingerprints() }) {
                val message: String

                // An empty value picks the template without a target value; the value is still
                // passed to formatMessage, where it replaces any placeholder with nothing.
                if (parameterValue.isEmpty()) {
                    val string = eqFragment.getString(R.string.confirm_control_change_for_parameter)
                    message = eqFragment.formatMessage(string, parameterName, parameterValue, parameterUnits)
                } else {
                    val string = eqFragment.getString(R.string.confirm_control_change_for_parameter_to_value)
                    message = eqFragment.formatMessage(string, parameterName, parameterValue, parameterUnits)
                }

                // The texts are set after show(), and the dialog is recorded so that a new prompt
                // or onPause can cancel it.
                FingerprintDialog(context).run {
                    show()
                    findViewById<TextView>(R.id.title_text_view).text = title
                    findViewById<TextView>(R.id.subtitle_text_view).text = message
                    findViewById<Button>(R.id.cancel_button).text = cancelText
                    resultCallback = changeCompletion
                    eqFragment.confirmationDialog = this
                }
            } else {
                val message: String

                // Same template choice as the fingerprint branch, using the swipe wording.
                if (parameterValue.isEmpty()) {
                    val string = eqFragment.getString(R.string.swipe_to_confirm_control_change_for_parameter)
                    message = eqFragment.formatMessage(string, parameterName, parameterValue, parameterUnits)
                } else {
                    val string = eqFragment.getString(R.string.swipe_to_confirm_control_change_for_parameter_to_value)
                    message = eqFragment.formatMessage(string, parameterName, parameterValue, parameterUnits)
                }

                // Set up like the fingerprint dialog, except that the result comes from
                // unlockCallback.
                LockSliderDialog(context).run {
                    show()
                    findViewById<TextView>(R.id.title_text_view).text = title
                    findViewById<TextView>(R.id.subtitle_text_view).text = message
                    findViewById<Button>(R.id.cancel_button).text = cancelText
                    unlockCallback = changeCompletion
                    eqFragment.confirmationDialog = this
                }
            }
        }
    }

    companion object {

        /**
         * Fills placeholders in order: name, then value, then units, then trims. For example, "Set
         * {parameterName} to {parameterValue} {parameterUnits}" with "Setpoint", "21" and ""
         * becomes "Set Setpoint to 21". A name that contains "{parameterValue}" would be filled in
         * by the later replace.
         */
        private fun BrataNexFragment.formatMessage(
                template: String,
                paramName: String,
                paramValue: String,
                paramUnits: String) =
                template.replace("{parameterName}", paramName)
                        .replace("{parameterValue}", paramValue)
                        .replace("{parameterUnits}", paramUnits).trim()
    }
}
