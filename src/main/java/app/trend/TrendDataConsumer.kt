/*
 * Receives sample intervals and keeps the latest on the fragment. The first one is only stored. A
 * later, different one also marks a redraw as pending, hides every plot, dims the chart and shows
 * loading.
 */
package app.trend

import android.view.View
import io.reactivex.functions.Consumer

class TrendDataConsumer<T>(private val trend: TrendFragment) : Consumer<T> {

    override fun accept(value: T) {
        val sampleInterval = value as TrendSampleInterval
        val latest = trend.presenterCallback
        // An interval equal to the stored one matches neither case and changes nothing.
        when {
            latest == null -> trend.presenterCallback = sampleInterval
            latest != sampleInterval -> {
                trend.presenterCallback = sampleInterval
                trend.redrawPending = true
                for (plotter in trend.trendItems) {
                    plotter.visibility = View.GONE
                }
                (trend.chart as View).animate().alpha(0.5f).setDuration(150L).start()
                trend.showLoading()
            }
        }
    }
}
