/*
 * A progress spinner that sits on a chart as an annotation. setPosition hides it for a null index.
 * Otherwise it places the annotation at the date derived from the index and at the middle of the
 * chart's visible y-range. The annotation and chart must be assigned before any non-null
 * setPosition call.
 */
package app.alarms.spinner

import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.honeywell.operate.R
import com.rentavan.charts.Annotation
import com.rentavan.charts.NumberRange
import com.rentavan.charts.ShinobiChart
import unnamed.DateFormats

internal class AnnotationSpinner(context: Context) : ProgressBar(context) {
    lateinit var annotation: Annotation
    lateinit var chart: ShinobiChart

    init {
        // Null only hides the view, so the lateinit annotation and chart are not touched before
        // they are set.
        setPosition(null)
        // The multiply mode with black darkens the default indeterminate drawable.
        indeterminateDrawable.setColorFilter(
            context.getColor(R.color.Black),
            PorterDuff.Mode.MULTIPLY,
        )
        // The size is 100 by 100 pixels, not dp.
        layoutParams = ViewGroup.MarginLayoutParams(100, 100)
    }

    fun setPosition(index: Int?) {
        if (index == null) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        annotation.xValue = DateFormats.toDate(index)
        // The cast assumes the y-axis uses a numeric range.
        val axis = chart.yAxis.visibleRange as NumberRange
        // Vertically centered in the visible y-range
        annotation.yValue = (axis.maximum + axis.minimum) / 2F
    }
}
