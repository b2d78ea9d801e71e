package app.trend

import android.view.LayoutInflater

import app.trend.event.LegendAdapter
import app.trend.event.LegendCell
import app.trend.presenter.NullableTrendViewSettings

import com.honeywell.operate.R
import com.honeywell.operate.modules.trend.markerline.TrendMarkerLineSeriesLabel

import io.reactivex.functions.Consumer

import java.util.Date

class TrendLegendConsumer(private val fragment: TrendFragment) :
    Consumer<NullableTrendViewSettings> {
    override fun accept(nullableSettings: NullableTrendViewSettings) {
        // A null settings value makes this call do nothing.
        nullableSettings.value?.let {
            with(fragment) {
                // get the current data to resupply the legend
                val adapter = legendAdapter
                // Plots without settings are dropped, so there can be fewer cells than
                // numberOfPlots.
                val legendPlots = it.numberOfPlots.legendCells(adapter)

                // update the list with all of the items so it repopulates
                adapter.cells = ArrayList(legendPlots)
                legend.invalidateViews()

                // update the trend selection
                trendSelector.setSelection(trendSpinnerAdapter.getPosition(it.title))

                // update the series labels
                with(markerline) {
                    // remove the old labels from the chart
                    for (label in seriesLabels) {
                        chart.annotationsManager.removeAnnotation(label.annotation)
                    }
                    // Cleared only after every annotation is removed, so the list and the chart
                    // stay in step.
                    seriesLabels.clear()

                    // add a label for every plot that has settings
                    for (i in 0 until it.numberOfPlots) {
                        // A plot index with no settings gets no label.
                        trendData?.getPlot(i)?.let { plot ->
                            val label = LayoutInflater.from(context)
                                .inflate(R.layout.fragment_markerlineserieslabel, null, false) as TrendMarkerLineSeriesLabel
                            val annotation = chart.annotationsManager.addViewAnnotation(label,
                                    Date(), 0, chart.xAxis, chart.yAxis)
                            label.annotation = annotation
                            label.chart = chart
                            label.setPlotSettings(plot)
                            seriesLabels.add(label)
                        }
                    }
                    // Called once every label has been added, so it sees the full list.
                    refreshLabels()
                }

                // scroll the chart for the new settings
                scrollChartTo(it.initialPeriod, false)

                // Called last, after the legend, the labels and the scroll have all been updated.
                refreshChart()
            }
        }
    }

    /**
     * Covers indices 0 until the receiver, so a receiver of zero or less gives an empty list.
     */
    private fun Int.legendCells(adapter: LegendAdapter): List<LegendCell> {
        return 0.until(this).mapNotNull { i ->
            adapter.trendData?.getPlot(i)?.let { plot ->
                LegendCell(plot)
            }
        }
    }
}
