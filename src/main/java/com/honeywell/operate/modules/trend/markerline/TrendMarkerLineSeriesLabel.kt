/*
 * Shows one series' label beside a trend chart's marker line, as text of the form label, value and
 * units on a tinted background. setPlotSettings subscribes to the settings' streams on the main
 * thread, and each emission rebuilds the text and its measured width; color, value and visible
 * changes also retint and show or hide it. getDesiredPosition and pixelPosition read the
 * annotation's axes to report which side of the line and at what height the label belongs.
 * Inflation must set textView, and annotation, chart and settings must be assigned before these
 * run; dispose ends every subscription.
 */
package com.honeywell.operate.modules.trend.markerline

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import app.factories.TrendConstants
import app.addTo
import app.currentValue as boolValue
import app.alarms.layout.LabelAlignment
import app.trend.presenter.TrendPlotViewSettings
import com.honeywell.operate.R
import com.rentavan.charts.Annotation
import com.rentavan.charts.DateTimeAxis
import com.rentavan.charts.NumberAxis
import com.rentavan.charts.ShinobiChart
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.Date

class TrendMarkerLineSeriesLabel(context: Context, attributeSet: AttributeSet) : RelativeLayout(context, attributeSet), Disposable {

    lateinit var annotation: Annotation
    lateinit var chart: ShinobiChart
    lateinit var plotViewSettings: TrendPlotViewSettings
    var visible = true

    lateinit var textView: TextView
    /**
     * Set only by setDisplayLabel, so it stays 0 until the first label is built and
     * getDesiredPosition then measures as if the text had no width.
     */
    private var textWidth = 0f
    private val heightDp = 14f
    private val borderWidth = 1f
    private val disposables = CompositeDisposable()

    /**
     * The spaces count toward the measured width: label "Temp", value "21.5", units "C" give "
     * Temp : 21.5 C ".
     */
    private val displayLabel: String
        get() {
            val sb = StringBuilder()
            sb.append(' ')
            sb.append(plotViewSettings.label.value)
            sb.append(" : ")
            sb.append(plotViewSettings.value.value)
            sb.append(' ')
            sb.append(plotViewSettings.units.value)
            sb.append(' ')

            return sb.toString()
        }

    private fun setDisplayLabel(label: String) {
        textView.text = label
        val paint = textView.paint
        // The view is sized to exactly the measured text width; its height is 14 dp in pixels,
        // e.g. 28 px at density 2.
        textWidth = paint.measureText(textView.text.toString())
        textView.width = textWidth.toInt()
        textView.height = (heightDp * resources.displayMetrics.density).toInt()
    }

    fun update() {
        updateLabel()
        // Used when the color stream holds null or a string that Color.parseColor rejects.
        var color = Color.parseColor(TrendConstants.DEFAULT_COLOR)

        plotViewSettings.color.value?.let {
            try {
                color = Color.parseColor(it.trim())
            } catch (e: IllegalArgumentException) {
                // unparsable color: keep the default
            } catch (e: StringIndexOutOfBoundsException) {
                // unparsable color: keep the default
            }
        }

        setBorderColor(color)
        // INVISIBLE rather than GONE keeps the label's layout space while the series is off or its
        // value is the empty marker.
        val isVisible = plotViewSettings.visible.boolValue() && plotViewSettings.value.value != TrendConstants.EMPTY_VALUE
        setVisibility(isVisible)
    }

    fun getDesiredPosition(): LabelAlignment {
        val isVisible = plotViewSettings.visible.boolValue() && plotViewSettings.value.value != TrendConstants.EMPTY_VALUE
        if (isVisible) {
            // The casts require a date-time x axis with a Date x value; any other type throws
            // ClassCastException.
            val xAxis = annotation.xAxis as DateTimeAxis
            val pixelValue = xAxis.getPixelValueForUserValue(annotation.xValue as Date)

            // place the label on the left when it would run past the plot area
            return if (pixelValue + textWidth >= chart.plotAreaRect.right) {
                LabelAlignment.left
            } else {
                LabelAlignment.right
            }
        }
        return LabelAlignment.hidden
    }

    val pixelPosition: Float
        get() {
            val yAxis = annotation.yAxis as NumberAxis
            // The y value may arrive as Double or Int; Int is widened, and any other type throws.
            val pixelValue = yAxis.getPixelValueForUserValue((annotation.yValue as? Double ?: (annotation.yValue as Int).toDouble()))
            return pixelValue
        }


    /**
     * Each call adds five more subscriptions, and each one calls into textView, so inflation must
     * have finished first.
     */
    fun setPlotSettings(plotViewSettings: TrendPlotViewSettings) {
        this.plotViewSettings = plotViewSettings

        // The emissions touch views, so they are observed on the main thread. Color, value and
        // visible rerun update(); the other text fields only rebuild the label.
        plotViewSettings.color.observeOn(AndroidSchedulers.mainThread()).subscribe { update() }.addTo(disposables)
        plotViewSettings.value.observeOn(AndroidSchedulers.mainThread()).subscribe { update() }.addTo(disposables)
        plotViewSettings.units.observeOn(AndroidSchedulers.mainThread()).subscribe { updateLabel() }.addTo(disposables)
        plotViewSettings.visible.observeOn(AndroidSchedulers.mainThread()).subscribe { update() }.addTo(disposables)
        plotViewSettings.label.observeOn(AndroidSchedulers.mainThread()).subscribe { updateLabel() }.addTo(disposables)
    }

    private fun setBorderColor(color: Int) {
        textView.background.setColorFilter(color, PorterDuff.Mode.SCREEN)
    }

    private fun setVisibility(visible: Boolean) {
        textView.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    fun updateLabel() {
        setDisplayLabel(displayLabel)
    }

    /**
     * After this the composite disposes anything later added to it, so setPlotSettings no longer
     * wires updates.
     */
    override fun dispose() {
        disposables.dispose()
    }

    override fun isDisposed(): Boolean = disposables.isDisposed

    override fun onAttachedToWindow() {
        // Turning off the parent's clipping lets the label draw past its bounds.
        super.onAttachedToWindow()
        (parent as? ViewGroup)?.clipChildren = false
        (parent as? ViewGroup)?.clipToPadding = false
    }

    /** The marker line's width and the gap (dp) between it and a label beside it. */
    val markerWidth: Float get() = 2f * resources.displayMetrics.density
    /**
     * markerWidth is recomputed in pixels on every read, e.g. 6 px at density 3, while labelMargin
     * holds the bare number 4 with no density scaling.
     */
    val labelMargin = 4f

    override fun onFinishInflate() {
        super.onFinishInflate()
        textView = findViewById(R.id.textview)
        clipChildren = false
        clipToPadding = false
    }

}
