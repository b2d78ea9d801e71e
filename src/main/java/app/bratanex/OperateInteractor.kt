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
import app.executor.t0
import y.c.b_2

/**
 * Adapts the table cursor provider and the two notification services to NotificationRelayApi. Each
 * method forwards to exactly one backing service, and which service it picks differs per method.
 */
class OperateInteractor(
  val viewDefProvider: ViewDefinitionService, val tableCursorProvider: NavigationListApi,
  val notificationService: NotificationService, val eventManagerService: NotificationClient,
  val pointDataService: PointDataApi
) : NotificationRelayApi {
  override fun addTopic(tableId: String) {
    tableCursorProvider.addTopic(tableId)
  }

  /**
   * The dispose call on res is wrapped in a callback handed along with the response stream, not
   * run here, so the subscription handle outlives this method.
   */
  override fun subscribeEvents(subscribeRequest: NotifSubscribeRequest): b_2<NotifSubscribeResponse> {
    val res = notificationService.createSubscription(subscribeRequest)
    return res.responses.f(y.c.k.a { res.dispose() })
  }

  /**
   * runNotificationAction goes to eventManagerService, while sendNotificationAction goes to
   * notificationService.
   */
  override fun runNotificationAction(actionRequest: NotifActionRequest): b_2<NotifActionResponse> {
    return eventManagerService.performAction(actionRequest)
  }

  override fun sendNotificationAction(actionRequest: NotifActionRequest): b_2<NotifActionResponse> {
    return notificationService.performAction(actionRequest)
  }

  override fun fetchEnumValues(request: EnumValuesRequest): t0<EnumValuesResponse, Exception> {
    // Resolve the deferred with the converted response, or reject it when the call fails.
    val deferred = y.c.n.a.u(null, 1, null)
    val promise = y.c.n.a.G0(pointDataService.getEnumValues(EnumValuesRequest.toGrpc(request))) {
      val response = EnumValuesResponse.fromGrpc(it)
      // Carries the caller's relayId onto the converted response so EnumValuesLogger can send it
      // back with the reply.
      response.relayId = request.relayId
      deferred.h(response)
    }
    (promise as p.a.a.b_2).l { deferred.j(it) }
    return (deferred as p.a.a.s).g
  }

  /**
   * NotifRequest calls split by service: releaseNotification and unsubscribeNotification use
   * notificationService, while fetchNotification and watchNotification use eventManagerService.
   */
  override fun releaseNotification(request: NotifRequest): b_2<NotifSubscribeResponse> {
    return notificationService.deleteSubscription(request)
  }

  override fun removeTopic(tableId: String) {
    tableCursorProvider.removeTopic(tableId)
  }

  override fun unwatchEvents(subscribeRequest: NotifSubscribeRequest): b_2<NotifSubscribeResponse> {
    return eventManagerService.updateSubscription(subscribeRequest)
  }

  override fun watchCursorUpdates(tableCursorRequest: TableCursorRequest): b_2<CursorUpdate> {
    return tableCursorProvider.watchCursorUpdates(tableCursorRequest)
  }

  override fun isSubscribed(tableId: String?): b_2<Boolean> {
    return tableCursorProvider.isSubscribed(tableId)
  }

  /**
   * Same pattern as subscribeEvents, but the subscription is created on eventManagerService
   * instead of notificationService.
   */
  override fun subscribeNotifications(subscribeRequest: NotifSubscribeRequest): b_2<NotifSubscribeResponse> {
    val res = eventManagerService.createSubscription(subscribeRequest)
    return res.responses.f(y.c.k.a { res.dispose() })
  }

  override fun fetchNotification(request: NotifRequest): b_2<NotifSubscribeResponse> {
    return eventManagerService.deleteSubscription(request)
  }

  override fun unsubscribeNotification(request: NotifRequest): b_2<NotifSubscribeResponse> {
    return notificationService.keepAlive(request)
  }

  override fun watchNotification(request: NotifRequest): b_2<NotifSubscribeResponse> {
    return eventManagerService.keepAlive(request)
  }

  override fun watchEvents(subscribeRequest: NotifSubscribeRequest): b_2<NotifSubscribeResponse> {
    return notificationService.updateSubscription(subscribeRequest)
  }

  override fun fetchCursorUpdates(tableCursorRequest: TableCursorRequest): b_2<CursorUpdate> {
    return tableCursorProvider.fetchCursorUpdates(tableCursorRequest)
  }
}
