package app.bratanex

import app.api.contracts.NavigationListApi
import app.api.contracts.NotificationClient
import app.api.contracts.NotificationService
import app.api.contracts.PointDataApi
import app.connection.ViewDefinitionService
import com.honeywell.operate.entities.CursorUpdate
import com.honeywell.operate.entities.EnumValuesRequest
import com.honeywell.operate.entities.EnumValuesResponse
import com.honeywell.operate.entities.NotifActionRequest
import com.honeywell.operate.entities.NotifActionResponse
import com.honeywell.operate.entities.NotifRequest
import com.honeywell.operate.entities.NotifSubscribeRequest
import com.honeywell.operate.entities.NotifSubscribeResponse
import com.honeywell.operate.entities.TableCursorRequest
import nl.komponents.kovenant.Promise
import io.reactivex.Observable
import nl.komponents.kovenant.deferred
import nl.komponents.kovenant.then

class OperateInteractor(
  val viewDefProvider: ViewDefinitionService, val tableCursorProvider: NavigationListApi,
  val notificationService: NotificationService, val eventManagerService: NotificationClient,
  val pointDataService: PointDataApi
) : NotificationRelayApi {
  override fun addTopic(tableId: String) {
    tableCursorProvider.addTopic(tableId)
  }

  override fun subscribeEvents(subscribeRequest: NotifSubscribeRequest): Observable<NotifSubscribeResponse> {
    // createSubscription returns an object that exposes a responses stream and has its own
    // dispose; the caller only ever sees the stream.
    val res = notificationService.createSubscription(subscribeRequest)
    // Disposing the returned Observable also disposes res. Plain completion or an error does not
    // run this action, because doOnDispose fires only on disposal.
    return res.responses.doOnDispose(io.reactivex.functions.Action { res.dispose() })
  }

  override fun runNotificationAction(actionRequest: NotifActionRequest): Observable<NotifActionResponse> {
    return eventManagerService.performAction(actionRequest)
  }

  override fun sendNotificationAction(actionRequest: NotifActionRequest): Observable<NotifActionResponse> {
    return notificationService.performAction(actionRequest)
  }

  override fun fetchEnumValues(request: EnumValuesRequest): Promise<EnumValuesResponse, Exception> {
    // Resolve the deferred with the converted response, or reject it when the call fails.
    val deferred = deferred<EnumValuesResponse, Exception>()
    // The request is converted to its gRPC form for the call, and the reply is converted back with
    // fromGrpc.
    val promise = pointDataService.getEnumValues(EnumValuesRequest.toGrpc(request)).then {
      val response = EnumValuesResponse.fromGrpc(it)
      // Copied from the request so the reply can be matched to its caller; EnumValuesLogger
      // forwards this relayId to the web view.
      response.relayId = request.relayId
      deferred.resolve(response)
    }
    // The promise returned by then fails if getEnumValues fails or the conversion block throws, so
    // either path rejects the deferred.
    promise.fail { deferred.reject(it) }
    // Callers receive the deferred's promise, so they see either the converted response or the
    // rejection's Exception.
    return deferred.promise
  }

  override fun releaseNotification(request: NotifRequest): Observable<NotifSubscribeResponse> {
    return notificationService.deleteSubscription(request)
  }

  override fun removeTopic(tableId: String) {
    tableCursorProvider.removeTopic(tableId)
  }

  override fun unwatchEvents(subscribeRequest: NotifSubscribeRequest): Observable<NotifSubscribeResponse> {
    return eventManagerService.updateSubscription(subscribeRequest)
  }

  override fun watchCursorUpdates(tableCursorRequest: TableCursorRequest): Observable<CursorUpdate> {
    return tableCursorProvider.watchCursorUpdates(tableCursorRequest)
  }

  override fun isSubscribed(tableId: String?): Observable<Boolean> {
    return tableCursorProvider.isSubscribed(tableId)
  }

  override fun subscribeNotifications(subscribeRequest: NotifSubscribeRequest): Observable<NotifSubscribeResponse> {
    val res = eventManagerService.createSubscription(subscribeRequest)
    // Same disposal linkage as subscribeEvents, but against eventManagerService.
    return res.responses.doOnDispose(io.reactivex.functions.Action { res.dispose() })
  }

  override fun fetchNotification(request: NotifRequest): Observable<NotifSubscribeResponse> {
    return eventManagerService.deleteSubscription(request)
  }

  override fun unsubscribeNotification(request: NotifRequest): Observable<NotifSubscribeResponse> {
    // Served by notificationService.keepAlive, while watchNotification uses
    // eventManagerService.keepAlive.
    return notificationService.keepAlive(request)
  }

  override fun watchNotification(request: NotifRequest): Observable<NotifSubscribeResponse> {
    return eventManagerService.keepAlive(request)
  }

  override fun watchEvents(subscribeRequest: NotifSubscribeRequest): Observable<NotifSubscribeResponse> {
    return notificationService.updateSubscription(subscribeRequest)
  }

  override fun fetchCursorUpdates(tableCursorRequest: TableCursorRequest): Observable<CursorUpdate> {
    return tableCursorProvider.fetchCursorUpdates(tableCursorRequest)
  }
}
