/*
 * Reacts to trend history changes by refreshing the fragment's chart. For live history updates, it
 * also slides the x-axis window forward so its end catches up with the current time. The window
 * keeps its width, and it never moves backward.
 */
package app.trend

import app.trend.presenter.TrendHistoryDataChanged

import com.rentavan.charts.DateRange

import io.reactivex.functions.Consumer

import java.util.Date
import unnamed.DateFormats as TimeConverter
import unnamed.toSeconds

class TrendRangeSyncConsumer(private val fragment: TrendFragment) : Consumer<TrendHistoryDataChanged> {
    override fun accept(event: TrendHistoryDataChanged) {
        with (fragment) {
            // reset the range
            if (event.reloadData && event.sampleInterval == presenterCallback) {
                refreshChart()

                if (event.isLiveHistoryDataUpdate) {
                    (xAxis.currentDisplayedRange as DateRange).apply {

                        // Both values are in seconds, and dataEdge is how far the window's end
                        // lags behind now. For example, a range of 100..400 when now is 450 gives
                        // dataEdge 50. The new range is then 150..450, so the maximum lands
                        // exactly on now.
                        val dataEdge = Date().toSeconds() - this.maximum.toSeconds()
                        // shift the displayed range forward by how far now is past its maximum
                        if (dataEdge >= 0) {
                            val min = dataEdge + this.minimum.toSeconds()
                            val max = dataEdge + this.maximum.toSeconds()

                            // The shifted second values are turned back into Dates through
                            // TimeConverter's toDate. The new range is passed to the axis as its
                            // requested displayed range.
                            with(TimeConverter) { DateRange(min.toDate(), max.toDate()) }.run {
                                xAxis.requestCurrentDisplayedRange(minimum, maximum, true, false)
                            }
                        }
                    }
                }
            }
        }
    }
}
