package app.connection

import com.honeywell.operate.entities.NotifSubscribeResponse
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

/**
 * Hold subscription response stream and allow disposal.
 */
class SubscriptionResult : Disposable {
    var disposed = false
    val responses: PublishSubject<NotifSubscribeResponse> = PublishSubject.create()

    var upstream: Disposable? = null
    var createdAt: Long = 0L

    override fun dispose() {
        // Repeated calls return early, so upstream is disposed at most once, and a null upstream
        // is skipped.
        if (disposed) return
        disposed = true
        upstream?.dispose()
    }

    override fun isDisposed(): Boolean = disposed

    /** The subscription's stream, as NotifServiceBase sets it. */
    var disposable: Disposable?
        get() = upstream
        set(value) { upstream = value }

    /** The id the server gave the subscription in its last response. */
    var subscriptionId: Long = 0

    /** NotifServiceBase hands each response to the listener, which passes it on to responses. */
    val listener get() = this

    fun onResponse(response: NotifSubscribeResponse) = responses.onNext(response)

    /** The responses, as AlarmCountManager subscribes to them. */
    val observable get() = responses
}
