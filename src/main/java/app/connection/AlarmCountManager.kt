/*
 * Keeps one server-side alarm subscription that matches a point name, an asset name or both, and
 * can be narrowed by an SQL filter. The constructor sends connection messages to
 * ConnectionStateConsumer and loads both view definitions before ConnectedCallback runs. It also
 * starts a timer whose KeepAliveTask reads the public subscription field. setName and setId store
 * a filter and call createOrUpdateSubscription, which does nothing until alarmsEnabled is true,
 * creates the subscription the first time and updates it by id after that. dispose sends one
 * delete request for that id and releases the Rx subscriptions.
 */
package app.connection

import androidx.databinding.ObservableField
import app.addTo
import app.api.contracts.ApiClient
import app.api.contracts.NotificationService
import app.api.contracts.SettingsStore
import app.api.contracts.ViewDefinitionSource
import app.logging.LogManager
import app.logging.TrackingArea
import unnamed.AlarmSubscriptionLog
import com.honeywell.operate.entities.NotifFilter
import com.honeywell.operate.entities.NotifFilterList
import com.honeywell.operate.entities.NotifRequest
import com.honeywell.operate.entities.NotifSqlFilter
import com.honeywell.operate.entities.NotifSubscribeRequest
import com.honeywell.operate.entities.NotifSubscribeType
import com.honeywell.operate.entities.NotifView
import java.util.Timer
import kotlin.jvm.internal.Ref
import nl.komponents.kovenant.deferred
import nl.komponents.kovenant.then
import nl.komponents.kovenant.all

internal class AlarmCountManager(val connectionManager: ApiClient, private val alarmService: ViewDefinitionSource, val notificationService: NotificationService) : SettingsStore, io.reactivex.disposables.Disposable {

    /**
     * Makes dispose run its delete request and cleanup at most once; isDisposed reports this flag.
     */
    private var disposed = false

    private val disposables = io.reactivex.disposables.CompositeDisposable()

    private var pointName: String? = null
    private var assetName: String? = null
    /**
     * Read only when createOrUpdateSubscription builds a request, so changing it sends nothing
     * until that method runs again.
     */
    var sqlFilter: String? = null

    /**
     * Starts false, so no subscription request is built until something sets it to true.
     */
    val alarmsEnabled = ObservableField(false)

    override fun observeActive(): ObservableField<Boolean> {
        return alarmsEnabled
    }

    val pointNameState = ObservableField("")

    override fun observeName(): ObservableField<String> {
        return pointNameState
    }

    override fun setName(pointName: String) {
        this.pointName = pointName
        createOrUpdateSubscription()
    }

    override fun setId(assetName: String) {
        this.assetName = assetName
        createOrUpdateSubscription()
    }

    val countsEnabled = ObservableField(false)

    override fun observeEnabled(): ObservableField<Boolean> {
        return countsEnabled
    }

    init {

        connectionManager.observeMessages().subscribe(ConnectionStateConsumer(this)).addTo(disposables)

        // The deferred is handed to ViewDefinitionsHandler together with the combined result of
        // both loads; ConnectedCallback runs only if its promise resolves.
        deferred<Boolean, Exception>().also { viewDefinitionSubject ->

            all(alarmService.loadViewDefinition(), alarmService.loadDefaultViewDefinition()).then(ViewDefinitionsHandler(this, viewDefinitionSubject))

            viewDefinitionSubject.promise.then(ConnectedCallback(this))
        }

        // This is a non-daemon timer: the first keep-alive runs at once, then one runs every 30000
        // ms.
        Timer(false).scheduleAtFixedRate(KeepAliveTask(this), 0L, 30000L)
    }


    @JvmField
    var subscription: SubscriptionResult? = null

    override fun dispose() {

        if (disposed) return

        disposed = true

        if (LogManager.enabled) {
            LogManager.logger?.log(null, 0, null, TrackingArea.Network.toString(), 3, DeleteSubscriptionsStartLogger.invoke()?.toString() ?: "null")
        }

        // The Ref is filled after subscribe returns, so DeleteSubscriptionsHandler can reach its
        // own Disposable.
        subscription?.let {
            val request = NotifRequest().apply {
                subscriptionId = it.subscriptionId
            }

            val subscription = Ref.ObjectRef<io.reactivex.disposables.Disposable?>()
            subscription.element = null

            subscription.element = notificationService.deleteSubscription(request).subscribe(DeleteSubscriptionsHandler(subscription))
        }

        // Clearing the field afterwards makes later KeepAliveTask runs skip the keep-alive
        // request.
        subscription?.dispose()

        subscription = null

        disposables.dispose()
    }

    fun createOrUpdateSubscription() {

        // At least one of the two filters must be set before any request is built.
        if (pointName == null && assetName == null) return

        if (alarmsEnabled.get() == true) {

            val request = NotifSubscribeRequest().apply {
                fieldNames = listOf("Time")
                filter = NotifFilter().apply {
                    baseFilter = NotifSqlFilter()
                    // pointName fills equipmentFilters and assetName fills entityFilters; for
                    // example, name P with no asset gives equipmentFilters [P] and no entity
                    // filter.
                    pointName?.let {
                        equipmentFilters = NotifFilterList().apply {
                            filters = listOf(it)
                        }
                    }
                    assetName?.let {
                        entityFilters = NotifFilterList().apply {
                            filters = listOf(it)
                        }
                    }
                }
                view = NotifView().apply {
                    position = 0
                    size = 0
                }
                type = NotifSubscribeType.Alarms.x
                // A non-null sqlFilter is placed into the NotifSqlFilter that was set as
                // baseFilter above.
                sqlFilter?.apply {
                    filter?.baseFilter?.filter = this
                }
            }

            // Reusing the stored id turns this into an update; its response goes to
            // SubscriptionResponseConsumer and is not tracked in disposables.
            subscription?.apply {
                request.subscriptionId = subscriptionId

                if (LogManager.enabled) {
                    LogManager.logger?.log(null, 0, null, TrackingArea.Network.toString(), 3, AlarmSubscriptionLog.UPDATING.invoke()?.toString() ?: "null")
                }

                val subscription = Ref.ObjectRef<io.reactivex.disposables.Disposable?>()
                subscription.element = null

                subscription.element = notificationService.updateSubscription(request).subscribe(SubscriptionResponseConsumer(subscription))
            } ?: run {

                if (LogManager.enabled) {
                    LogManager.logger?.log(null, 0, null, TrackingArea.Network.toString(), 3, AlarmSubscriptionLog.CREATING.invoke()?.toString() ?: "null")
                } //Set up alarm-summary subscriptions


                // Storing the result in subscription makes every later call take the update branch
                // above.
                notificationService.createSubscription(request).also {
                    it.observable.subscribe(AlarmCountResponseHandler(this)).addTo(disposables)
                    subscription = it
                }
            }
        }
    }

    override fun isDisposed(): Boolean = disposed
}
