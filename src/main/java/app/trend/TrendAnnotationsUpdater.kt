package app.trend

import android.view.View

import app.alarms.spinner.AnnotationSpinner

import io.reactivex.functions.Consumer

import java.util.Date

class TrendAnnotationsUpdater(private val fragment: TrendFragment) : Consumer<List<Number>> {
    override fun accept(positions: List<Number>) {
        with(fragment) {
            // While the chart is hidden or a redraw is pending, skip placement. The redraw below
            // still runs.
            if (chartVisible && !redrawPending) {
                // hide all spinners
                for (a in trendItems) a.visibility = View.GONE

                // display an annotation for every position event
                for ((i, position) in positions.withIndex()) {
                    // Spinners are reused across calls and only created when positions outnumber
                    // them. Unused ones stay hidden.
                    if (i >= trendItems.size){
                        // create a new annotation if its position does not have one
                        val eventAnnotation = AnnotationSpinner(_context)
                        // Starts at the current date with offset 0, and the position set below
                        // moves it.
                        val mark = chart.annotationsManager.addViewAnnotation(eventAnnotation,
                                Date(), 0, chart.xAxis, chart.yAxis)
                        eventAnnotation.annotation = mark
                        eventAnnotation.chart = chart
                        trendItems.add(eventAnnotation)
                    }

                    // move the annotation to the event position
                    trendItems[i].setPosition(position.toInt())
                }
            }

            chart.redrawChart()
        }
    }
}
