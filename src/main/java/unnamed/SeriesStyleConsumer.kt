/*
 * Applies Boolean toggles from a stream to one chart line series and then redraws the owning
 * TrendFragment's chart. Mode 0 shows or hides the line. Mode 1 highlights the series and hands
 * the y-axis to it. Any other mode does nothing.
 */
package unnamed

import app.trend.TrendFragment
import com.rentavan.charts.LineSeries
import com.rentavan.charts.LineSeriesStyle
import io.reactivex.functions.Consumer

class SeriesStyleConsumer<T>(private val mode : Int, private val index:Int, private val series: Any, private val chart: Any) : Consumer<T> {

    override fun accept(t: T) {

        when(mode) {
            0 -> {
                val v = t as Boolean
                val style = (series as LineSeries).style
                (style as LineSeriesStyle).isLineShown = v
                TrendFragment.getChart(chart as TrendFragment).redrawChart()
            }
            1 -> {
                val v = t as Boolean

                val style = (series as LineSeries).style
                // A true value thickens the line to 2f; false restores 1f.
                if (v)
                    (style as LineSeriesStyle).lineWidth = 2f
                else {
                    (style as LineSeriesStyle).lineWidth = 1f
                }

                // Smart-casts chart so chart.yAxis below compiles.
                chart as TrendFragment

                with( chart.yAxis ) {

                    if ( v ) {
                        decimalPlaces = index
                        (this@SeriesStyleConsumer.chart as TrendFragment).presenter.getPlot(index)?.units?.value?.let { title = it }
                    } else if ( decimalPlaces == index ) {
                        decimalPlaces = null
                        title = ""
                    }

                    // Rebuilds the label format after any change to decimalPlaces or title.
                    refreshLabelFormat()
                }

                TrendFragment.getChart(chart).redrawChart()

            }
        }
    }

}
