/*
 * Refreshes the fragment's marker line after each internal chart layout, but only while the chart
 * is visible.
 */
package app.trend

import com.rentavan.charts.ShinobiChart

// Update the marker line
class TrendLayoutListener(private val trend: TrendFragment) : ShinobiChart.OnInternalLayoutListener {

    override fun onInternalLayout(shinobiChart: ShinobiChart) {
        if (trend.chartVisible) {
            trend.markerline.refresh()
        }
    }
}
