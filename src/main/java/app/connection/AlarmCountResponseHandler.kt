/*
 * Turns a subscription response into the alarm count text shown by AlarmCountManager, logging that
 * the response arrived. The counts from all NotifCounts entries are summed and written to
 * pointNameState.
 */
package app.connection

import app.logging.LogManager
import app.logging.TrackingArea
import com.honeywell.operate.entities.NotifCounts
import com.honeywell.operate.entities.NotifSubscribeResponse
import io.reactivex.functions.Consumer

internal class AlarmCountResponseHandler<T>(
  private val viewModel: AlarmCountManager
) : Consumer<T> {
  override fun accept(t: T) {
    // The cast throws ClassCastException if anything other than a NotifSubscribeResponse is
    // emitted.
    val response: NotifSubscribeResponse = t as NotifSubscribeResponse

    val tag = TrackingArea.Network
    val message = "CreateOrUpdateAlarmSummarySubscription | Received subscription response"
    // Logging happens only when it is enabled and a writer is set; otherwise the step is skipped.
    if (LogManager.enabled) {
      val writer = LogManager.writer
      if (writer != null) {
        writer.log(null, 0, null, tag.toString(), 4, message)
      }
    }

    // A sum of zero or below, including an empty notifCounts list, gives an empty string, while
    // counts of 3 and 5 give "8".
    viewModel.pointNameState.value =
        response.notifCounts.sumOf { notifCount: NotifCounts ->
          notifCount.totalFilteredCount
        }.let { totalAlarmCount ->
          if (totalAlarmCount <= 0) "" else "$totalAlarmCount"
        }
  }
}
