/*
 * Turns the API client's network messages and sync-mode events into bindable fields and a
 * connected-state subject. Each network message sets the disconnected flag, a relative "updated"
 * text and the connected value. Both subscriptions write the intermittent flag, so it holds
 * whatever the most recently emitting stream set. dispose completes the subject and then ends both
 * subscriptions.
 */
package app.assets

import android.content.Context
import app.addTo
import app.connection.ConnectionState
import app.connection.NetworkState
import app.connection.SyncMode
import app.api.contracts.ApiClient
import app.logging.LogManager
import app.logging.TrackingArea
import com.honeywell.operate.R
import androidx.databinding.ObservableField
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

/** The state's time field holds the milliseconds since the state last changed. */
private val NetworkState.elapsedMillis: Long get() = timestamp

class ConnectionStatusPresenter(
	connectionManager: ApiClient,
	context: Context
) : ObservableState, Disposable {

	private val intermittentState = ObservableField(false)
	private val disconnectedState = ObservableField(false)
	private val statusText: ObservableField<String> = ObservableField("")
	/**
	 * Starts false, so a subscriber receives a value before the first network message arrives.
	 */
	private val connectedState = BehaviorSubject.createDefault(false)

	private val disposables: CompositeDisposable = CompositeDisposable()

	init {
		val networkSubscription = connectionManager.observeMessages().subscribe(Consumer {
			disconnectedState.set(it.state == ConnectionState.disconnected)
			intermittentState.set(it.state == ConnectionState.disconnected)
			// Describes how long ago the network state was last updated
			statusText.set(
				when {
					// Buckets are tested from smallest up and the conversions truncate: 90,000 ms
					// fails the one-minute test and is shown as 1 minute; 7,200,000 ms is shown as
					// 2 hours.
					it.elapsedMillis < TimeUnit.MINUTES.toMillis(1) -> context.getString(R.string.updated_just_now)
					it.elapsedMillis < TimeUnit.HOURS.toMillis(1) -> String.format(
						context.getString(R.string.updated_x_minutes_ago),
						TimeUnit.MILLISECONDS.toMinutes(it.elapsedMillis)
					)
					it.elapsedMillis < TimeUnit.DAYS.toMillis(1) -> String.format(
						context.getString(R.string.updated_x_hours_ago),
						TimeUnit.MILLISECONDS.toHours(it.elapsedMillis)
					)
					else -> String.format(
						context.getString(R.string.updated_x_days_ago),
						TimeUnit.MILLISECONDS.toDays(it.elapsedMillis)
					)
				}
			)
			if (LogManager.enabled) {
				// The message text is built only when logging is enabled.
				LogManager.logger?.log(null, 0, null, TrackingArea.Network.toString(), 3, NetworkStateMessage(it)())
			}

			// Only the connected state emits true; disconnected and any other state emit false.
			connectedState.onNext(it.state == ConnectionState.connected)

		})
		networkSubscription.addTo(disposables)

		val intermittentSubscription = connectionManager.observeEvents().subscribe(Consumer {
			intermittentState.set(it == SyncMode.intermittent)

		})
		intermittentSubscription.addTo(disposables)
	}

	override fun observeEditable(): ObservableField<Boolean> {
		return intermittentState
	}

	override fun observeTitle(): ObservableField<String> {
		return statusText
	}

	override fun observeDirty(): ObservableField<Boolean> {
		return disconnectedState
	}

	override fun observeSaving(): BehaviorSubject<Boolean> {
		return connectedState
	}

	override fun dispose() {
		// Completing the subject first tells its subscribers no more values will come before the
		// sources are detached.
		connectedState.onComplete()
		disposables.dispose()
	}

	override fun isDisposed(): Boolean = disposables.isDisposed
}
