package app.trend

import app.factories.AppConstants
import app.factories.TrendConstants
import com.rentavan.charts.Axis
import com.rentavan.charts.DateRange
import java.util.Date
import unnamed.DateFormats
import unnamed.toSeconds

// Keeps the displayed date range within its time and span limits, then requests data for it after a delay
class TrendRangeListener(private val trend: TrendFragment, private val cutoffDate: Date) : Axis.OnRangeChangeListener {

    override fun onRangeChange(axis: Axis<*, *>) {
        // Range changes while the chart is hidden are ignored entirely.
        if (trend.chartVisible) {
            val currentTime = trend.xAxis.getCurrentDisplayedRange() as DateRange
            // Only adjust the range when both ends lie before the cutoff date
            if (!(currentTime.minimum.before(cutoffDate) && currentTime.maximum.before(cutoffDate))) {
                return
            }
            val now = Date().toSeconds()
            // A 3600 s span gives rightLimit = now + 2700 s.
            val rightLimit = (now + 0.75 * currentTime.span).toInt()
            val leftLimit = now - TrendConstants.LOWER_BUFFER_SECONDS

            // Shift the window so that it ends no later than 75% of a span past now
            // and starts no earlier than the lower buffer before now.
            if (currentTime.maximum.toSeconds() > rightLimit) {
                val newMin = DateFormats.toDate(rightLimit)
                val newMax = DateFormats.toDate(rightLimit - currentTime.span.toInt())
                // newMax holds the earlier date here, so it goes first as the range start.
                trend.xAxis.requestCurrentDisplayedRange(newMax, newMin, false, false)
            } else if (currentTime.minimum.toSeconds() < leftLimit) {
                val newMax = DateFormats.toDate(leftLimit)
                val newMin = DateFormats.toDate(leftLimit + currentTime.span.toInt())
                // newMin is the later date, so the window starts at leftLimit and keeps its span.
                trend.xAxis.requestCurrentDisplayedRange(newMax, newMin, false, false)
            }

            // Clamp the span between the minimum and maximum, keeping the window centred.
            if (currentTime.span.toInt() > TrendConstants.MAX_SPAN) {
                // The centre is the minimum plus half the span, converted to milliseconds, and the
                // new window is the centre plus or minus half of MAX_SPAN. A 7200 s span centres
                // 3600 s after the minimum.
                val newMin = Date(currentTime.minimum.time + currentTime.span.toLong() * AppConstants.MILLIS_PER_SECOND/2 - AppConstants.MILLIS_PER_SECOND * TrendConstants.MAX_SPAN/2)
                val newMax = Date(currentTime.minimum.time + currentTime.span.toLong() * AppConstants.MILLIS_PER_SECOND/2 + AppConstants.MILLIS_PER_SECOND * TrendConstants.MAX_SPAN/2)
                trend.xAxis.requestCurrentDisplayedRange(newMin, newMax, false, false)
            } else if (currentTime.span.toInt() < TrendConstants.MIN_SPAN) {
                // The same centring as above, but widened out to MIN_SPAN.
                val newMin = Date(currentTime.minimum.time + currentTime.span.toLong() * AppConstants.MILLIS_PER_SECOND/2 - AppConstants.MILLIS_PER_SECOND * TrendConstants.MIN_SPAN/2)
                val newMax = Date(currentTime.minimum.time + currentTime.span.toLong() * AppConstants.MILLIS_PER_SECOND/2 + AppConstants.MILLIS_PER_SECOND * TrendConstants.MIN_SPAN/2)
                trend.xAxis.requestCurrentDisplayedRange(newMin, newMax, false, false)
            }

            val newCurrentTime = trend.xAxis.currentDisplayedRange as DateRange
            // The label uses the span read after any requests above.
            trend.updatePeriodLabel(newCurrentTime.span.toInt())

            // Refresh the marker line, then request data for the range after a delay
            trend.markerline.refresh()
            // Dropping the pending request means a quick run of changes fetches data only once,
            // after the last change plus the delay.
            trend.handler.removeCallbacks(trend.updateAction)
            trend.updateAction = Runnable {
                trend.presenter.setRange(TrendTimeRange(newCurrentTime.minimum.toSeconds(), newCurrentTime.maximum.toSeconds()))
            }
            trend.handler.postDelayed(trend.updateAction, trend.updateDelayMs)
        }
    }
}
