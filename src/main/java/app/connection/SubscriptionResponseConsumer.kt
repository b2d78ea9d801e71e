/*
 * Handles each subscription response by logging that the subscription was updated, when logging is
 * on. It then disposes whatever Disposable the shared reference holds.
 */
package app.connection

import app.logging.LogManager
import app.logging.TrackingArea
import com.honeywell.operate.entities.NotifSubscribeResponse
import kotlin.jvm.internal.Ref
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Consumer to handle subscription responses
 */
class SubscriptionResponseConsumer(private val subscriptionRef: Ref.ObjectRef<Disposable?>) : Consumer<NotifSubscribeResponse> {
    override fun accept(t: NotifSubscribeResponse) {
        if (LogManager.loggingEnabled)
            LogManager.logger?.log(null, 0, null, TrackingArea.Network.toString(), 4,
                    "CreateOrUpdateAlarmSummarySubscription | Updated subscription")
        // The reference is shared with its creator; a null element skips disposal, otherwise that
        // subscription is disposed on the first response.
        subscriptionRef.element?.dispose()
    }
}
