package app.connection

import com.honeywell.operate.entities.NotifSubscribeResponse
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

/**
 * Hold subscription response stream and allow disposal.
 */
class SubscriptionResult : Disposable {
    var disposed = false
    val responses: PublishSubject<NotifSubscribeResponse> = PublishSubject()

    var upstream: Disposable? = null
    var createdAt: Long = 0L

    override fun dispose() {
        // Repeated calls return early, so upstream is disposed at most once, and a null upstream
        // is skipped.
        if (disposed) return
        disposed = true
        upstream?.dispose()
    }
}
