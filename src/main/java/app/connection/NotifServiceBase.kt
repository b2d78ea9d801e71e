/*
 * Implements the notification API over a SyncApi transport. Each call wraps a protobuf request in
 * an Any, sends it on a topic prefixed with serviceName, drops replies that isValidResponse
 * rejects, and unpacks the rest into entity objects. Every call logs a send line at level 3 and a
 * reply line at level 4. Log text is built only when LogManager is enabled. createSubscription
 * subscribes at once and hands each reply to a listener. The other calls return observables that
 * send nothing until the caller subscribes. Create, keep-alive, modify and cancel share one topic
 * and differ only in the function code set on the request.
 */
package app.connection

import app.factories.AppConstants
import app.pack
import app.toResult
import app.unpack
import app.api.contracts.NotificationApi
import app.api.contracts.SyncApi
import app.executor.Result
import app.logging.LogManager
import app.logging.TrackingArea
import com.google.protobuf.Any
import com.honeywell.operate.entities.NotifActionRequest
import com.honeywell.operate.entities.NotifActionResponse
import com.honeywell.operate.entities.NotifRequest
import com.honeywell.operate.entities.NotifSubscribeFunction
import com.honeywell.operate.entities.NotifSubscribeRequest
import com.honeywell.operate.entities.NotifSubscribeResponse
import com.honeywell.operate.entities.ViewDefinition
import hsc.ViewDefinitions
import java.util.Locale
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate

/**
 * serviceName starts every topic and log line, so subclasses choose which server service receives
 * the requests.
 */
abstract class NotifServiceBase(plexusService: SyncApi, val serviceName: String) :
    BaseService(plexusService), NotificationApi, Disposable {

    /**
     * Disposing the service does nothing and isDisposed always reports false, so a live
     * subscription must be stopped through the disposable stored in its SubscriptionResult.
     */
    override fun dispose() {}

    override fun getViewDefinition(view: String): Result<ViewDefinition, Exception> {

        // This is a BCP 47 tag such as "en-US", sent so the view definition comes back for the
        // device's locale.
        val locale = Locale.getDefault().toLanguageTag()

        // The view name goes straight into the context JSON, so view "alarms" yields { "view":
        // "alarms" }.
        val vdOptions = ViewDefinitions.ViewDefOptions.newBuilder()
            .setClient("com.honeywell.operate")
            .setContext("{ \"view\": \"$view\" }")
            .setOptions("{ \"locale\": \"$locale\"}")
            .build()

        val msg: Any = Any.newBuilder().build().pack(vdOptions)

        // With serviceName "Notif" the topic is "Notif::GetViewDefinition::ViewDefOptions".
        val messageTopic = serviceName + "::GetViewDefinition::ViewDefOptions"

        // This is a lambda, not a string, so the message is only formatted inside the enabled
        // check.
        val lazyMessage = { "${serviceName}Service | GetViewDefinition | Sending request for $view $locale" }
        if (LogManager.enabled) {
            LogManager.logger?.log(null, 0, null, TrackingArea.Network.toString(), 3, lazyMessage().toString())
        }

        val result = plexusService.sendMessage(messageTopic, msg, false)
            .filter(Predicate { reponseMessage -> isValidResponse(reponseMessage) })
            .flatMap(io.reactivex.functions.Function<Any, Observable<ViewDefinition>> { responseMessage ->
                val lazyMessage = { "${serviceName}Service | GetViewDefinition | Response received" }
                if (LogManager.enabled) {
                    LogManager.logger?.log(null, 0, null, TrackingArea.Network.toString(), 4, lazyMessage().toString())
                }

                // Conversion is deferred to ViewDefinitionCallable through fromCallable, so it
                // runs on subscription and any exception it throws reaches the stream as an error.
                val viewDefinitionGrpc = responseMessage.unpack(ViewDefinitions.ViewDefinition::class.java)
                val viewDefinition = ViewDefinitionCallable<ViewDefinition>(viewDefinitionGrpc)
                io.reactivex.Observable.fromCallable(viewDefinition)
            })

        // Unlike the other calls, this one hands back a Result built by the toResult extension
        // rather than a raw Observable.
        return result.toResult()
    }

    override fun sendActionNotification(actionRequest: NotifActionRequest): Observable<NotifActionResponse> {

        // The entity is converted to its gRPC form before packing, because only protobuf messages
        // can go into an Any.
        val actionRequestGrpc = NotifActionRequest.toGrpc(actionRequest)
        val msg: Any = Any.newBuilder().build().pack(actionRequestGrpc)
        val messageTopic = serviceName + "::ActionNotifications::NotifActionRequest"

        val lazyMessage = { "${serviceName}Service | ActionNotifications | Sending request" }
        if (LogManager.enabled) {
            LogManager.logger?.log(null, 0, null, TrackingArea.Network.toString(), 3, lazyMessage().toString())
        }

        return plexusService.sendMessage(messageTopic, msg, false)
            .filter(Predicate { reponseMessage -> isValidResponse(reponseMessage) })
            .flatMap(io.reactivex.functions.Function<Any, Observable<NotifActionResponse>> { reponseMessage ->
                val lazyMessage = ActionNotificationsResponseLog(this@NotifServiceBase)
                // ActionNotificationsResponseLog is a function object, called like the lambdas
                // elsewhere and only when logging is enabled.
                if (LogManager.enabled) {
                    LogManager.logger?.log(null, 0, null, TrackingArea.Network.toString(), 4, lazyMessage().toString())
                }

                val actionResponseGrpc = reponseMessage.unpack(hsc.NotificationOuterClass.NotifActionResponse::class.java)
                val actionResponse = NotifActionResponse.fromGrpc(actionResponseGrpc)
                // The response's relayId is overwritten with the request's, so each emitted
                // response carries the relayId of the request that produced it.
                actionResponse.relayId = actionRequest.relayId
                Observable.just(actionResponse)
            })
    }

    /**
     * The caller's request object is changed in place: its clientVersion and function are replaced
     * before sending.
     */
    override fun createSubscription(subscribeRequest: NotifSubscribeRequest) : SubscriptionResult {
        subscribeRequest.clientVersion = AppConstants.clientVersion
        subscribeRequest.function = NotifSubscribeFunction.Subscribe.x

        val subscribeRequestGrpc = NotifSubscribeRequest.toGrpc(subscribeRequest)
        val msg: Any = Any.newBuilder().build().pack(subscribeRequestGrpc)

        val messageTopic = serviceName + "::SubscribeNotifications::NotifSubscribeRequest"

        // The result is returned before any reply arrives; its subscriptionId is filled in later
        // from the stream callback.
        val result = SubscriptionResult()

        val lazyMessage = { "${serviceName}Service | CreateNotifSubscription | Sending request" }
        if (LogManager.enabled) {
            LogManager.logger?.log(null, 0, null, TrackingArea.Network.toString(), 3, lazyMessage().toString())
        }

        // Unlike the other calls, this one subscribes here, and it is the only one that passes
        // true to sendMessage. The disposable is kept in the result so the caller can stop the
        // stream.
        result.disposable = plexusService.sendMessage(messageTopic, msg, true)
            .filter(Predicate { reponseMessage -> isValidResponse(reponseMessage) })
            .subscribe(Consumer<Any> { reponseMessage ->
                val lazyMessage = CreateSubscriptionResponseLog(this@NotifServiceBase)
                if (LogManager.enabled) {
                    LogManager.logger?.log(null, 0, null, TrackingArea.Network.toString(), 4, lazyMessage().toString())
                }

                val subscribeResponseGrpc = reponseMessage.unpack(hsc.NotificationOuterClass.NotifSubscribeResponse::class.java)
                val subscribeResponse = NotifSubscribeResponse.fromGrpc(subscribeResponseGrpc)
                subscribeResponse.relayId = subscribeRequest.relayId

                // Locking the service instance keeps each subscriptionId update and its listener
                // call together. Every valid reply overwrites subscriptionId, so readers should
                // take the same lock.
                synchronized(this@NotifServiceBase) {
                    result.subscriptionId = subscribeResponse.subscriptionId
                    result.listener.onResponse(subscribeResponse)
                }
            }, Consumer<Throwable> { error ->
                val lazyMessage = { "${serviceName}Service | CreateNotifSubscription | Error: $error" }
                if (LogManager.enabled) {
                    // Errors are only logged at level 0. The listener is not told, and
                    // subscriptionId keeps whatever value it had.
                    LogManager.logger?.log(null, 0, null, TrackingArea.Network.toString(), 0, lazyMessage().toString())
                }
        })

        return result
    }

    override fun keepAliveSubscription(request: NotifRequest): Observable<NotifSubscribeResponse> {

        // A fresh request is built, so only clientVersion, function and subscriptionId are set and
        // every other field keeps its default.
        val keepAliveRequest = NotifSubscribeRequest()
        keepAliveRequest.clientVersion = AppConstants.clientVersion
        keepAliveRequest.function = NotifSubscribeFunction.KeepAlive.x
        // The id normally comes from the subscriptionId that createSubscription recorded.
        keepAliveRequest.subscriptionId = request.subscriptionId

        val subscribeRequestGrpc = NotifSubscribeRequest.toGrpc(keepAliveRequest)
        val msg: Any = Any.newBuilder().build().pack(subscribeRequestGrpc)
        // This is the same topic as create, modify and cancel; only the KeepAlive function code
        // tells them apart.
        val messageTopic = serviceName + "::SubscribeNotifications::NotifSubscribeRequest"

        val lazyMessage = { "${serviceName}Service | KeepAliveNotifSubscription | Sending request" }
        if (LogManager.enabled) {
            LogManager.logger?.log(null, 0, null, TrackingArea.Network.toString(), 3, lazyMessage().toString())
        }

        return plexusService.sendMessage(messageTopic, msg, false)
            .filter(Predicate { reponseMessage -> isValidResponse(reponseMessage) })
            .flatMap(io.reactivex.functions.Function<Any, Observable<NotifSubscribeResponse>> { reponseMessage ->
                val lazyMessage = KeepAliveLogHolder(this@NotifServiceBase)
                if (LogManager.enabled) {
                    LogManager.logger?.log(null, 0, null, TrackingArea.Network.toString(), 4, lazyMessage().toString())
                }

                val subscribeResponseGrpc = reponseMessage.unpack(hsc.NotificationOuterClass.NotifSubscribeResponse::class.java)
                val subscribeResponse = NotifSubscribeResponse.fromGrpc(subscribeResponseGrpc)
                // The relayId is taken from the NotifRequest, because the keep-alive request built
                // here has none.
                subscribeResponse.relayId = request.relayId
                Observable.just(subscribeResponse)
            })
    }

    override fun modifySubscription(subscribeRequest: NotifSubscribeRequest): Observable<NotifSubscribeResponse> {

        // As in createSubscription, the caller's request is mutated, and here its function becomes
        // Modify.
        subscribeRequest.clientVersion = AppConstants.clientVersion
        subscribeRequest.function = NotifSubscribeFunction.Modify.x

        val subscribeRequestGrpc = NotifSubscribeRequest.toGrpc(subscribeRequest)
        val msg: Any = Any.newBuilder().build().pack(subscribeRequestGrpc)
        val messageTopic = serviceName + "::SubscribeNotifications::NotifSubscribeRequest"

        val lazyMessage = { "${serviceName}Service | UpdateNotifSubscription | Sending request" }
        if (LogManager.enabled) {
            LogManager.logger?.log(null, 0, null, TrackingArea.Network.toString(), 3, lazyMessage().toString())
        }

        return plexusService.sendMessage(messageTopic, msg, false)
            .filter(Predicate { reponseMessage -> isValidResponse(reponseMessage) })
            .flatMap(io.reactivex.functions.Function<Any, Observable<NotifSubscribeResponse>> { reponseMessage ->
                val lazyMessage = ModifyLogHolder(this@NotifServiceBase)
                if (LogManager.enabled) {
                    LogManager.logger?.log(null, 0, null, TrackingArea.Network.toString(), 4, lazyMessage().toString())
                }

                val subscribeResponseGrpc = reponseMessage.unpack(hsc.NotificationOuterClass.NotifSubscribeResponse::class.java)
                val subscribeResponse = NotifSubscribeResponse.fromGrpc(subscribeResponseGrpc)
                subscribeResponse.relayId = subscribeRequest.relayId
                Observable.just(subscribeResponse)
            })
    }

    override fun cancelSubscription(request: NotifRequest): Observable<NotifSubscribeResponse> {

        // Cancel sends only the subscription id and the Cancel code, and the request it builds is
        // otherwise blank.
        val cancelRequest = NotifSubscribeRequest()
        cancelRequest.clientVersion = AppConstants.clientVersion
        cancelRequest.function = NotifSubscribeFunction.Cancel.x
        cancelRequest.subscriptionId = request.subscriptionId

        val subscribeRequestGrpc = NotifSubscribeRequest.toGrpc(cancelRequest)
        val msg: Any = Any.newBuilder().build().pack(subscribeRequestGrpc)
        val messageTopic = serviceName + "::SubscribeNotifications::NotifSubscribeRequest"

        val lazyMessage = { "${serviceName}Service | DeleteNotifSubscription | Sending request" }
        if (LogManager.enabled) {
            LogManager.logger?.log(null, 0, null, TrackingArea.Network.toString(), 3, lazyMessage().toString())
        }

        // Nothing is sent until the returned observable is subscribed, and each subscription sends
        // its own request.
        return plexusService.sendMessage(messageTopic, msg, false)
            .filter(Predicate { reponseMessage -> isValidResponse(reponseMessage) })
            .flatMap(io.reactivex.functions.Function<Any, Observable<NotifSubscribeResponse>> { reponseMessage ->
                val lazyMessage = { "${serviceName}Service | DeleteNotifSubscription | Response received" }
                if (LogManager.enabled) {
                    LogManager.logger?.log(null, 0, null, TrackingArea.Network.toString(), 4, lazyMessage().toString())
                }

                val subscribeResponseGrpc = reponseMessage.unpack(hsc.NotificationOuterClass.NotifSubscribeResponse::class.java)
                val subscribeResponse = NotifSubscribeResponse.fromGrpc(subscribeResponseGrpc)
                subscribeResponse.relayId = request.relayId
                Observable.just(subscribeResponse)
            })
    }

    override fun isDisposed(): Boolean = false
}
