/*
 * Runs on AlarmCountManager's timer and sends a keep-alive request for the manager's current
 * subscription id. When the manager has no subscription, either before the first create or after
 * dispose, only the start message is logged, and only if logging is enabled. The Ref lets
 * KeepAliveSubscriptionHandler reach the Disposable that subscribe returns.
 */
package app.connection

import app.logging.LogManager
import app.logging.TrackingArea
import com.honeywell.operate.entities.NotifRequest
import java.util.TimerTask
import kotlin.jvm.internal.Ref

internal class KeepAliveTask(val owner: AlarmCountManager) : TimerTask() {

    override fun run() {

        if (LogManager.enabled) {
            LogManager.logger?.log(null, 0, null, TrackingArea.Network.toString(), 3, KeepAliveStartLogger.invoke()?.toString() ?: "null")
        }

        owner.subscription?.let {
            val request = NotifRequest().apply {
                subscriptionId = it.subscriptionId
            }

            // Holds the keep-alive subscription so that its handler can reach it
            val subscription = Ref.ObjectRef<io.reactivex.disposables.Disposable?>()
            subscription.element = null

            subscription.element = owner.notificationService.keepAliveSubscription(request).subscribe(KeepAliveSubscriptionHandler(subscription))
        }
    }
}
