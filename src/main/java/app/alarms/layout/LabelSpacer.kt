/*
 * Moves a group of stacked labels so they stay inside a vertical band from minY to maxY. Each
 * label takes labelSpacing pixels, which is 14 dp times the display density. The top, bottom,
 * maxLabelsPerSide, leftCount and rightCount properties read and write the same backing fields as
 * minY, maxY, labelCount, firstIndex and lastIndex, so setting either name changes both.
 */
package app.alarms.layout

import android.content.res.Resources
import com.honeywell.operate.modules.trend.markerline.TrendMarkerLineSeriesLabel

internal class LabelSpacer(private val resources: Resources) {

    internal var labelCount = 0
    internal var firstIndex = 0
    internal var lastIndex = 0
    internal var minY = 0f
    internal var maxY = 0f

    /**
     * Computed once at construction, for example 14 dp at density 3 gives 42 px.
     */
    internal var labelSpacing: Float = (LABEL_SPACING_DP * resources.displayMetrics.density)

    // Shifts the group's center so that all of its labels fit between minY and maxY.
    internal fun resolveOverlap(group: LabelGroup) {
        // Half of the group's total height. For example, 4 labels at 28 px gives 56, so with
        // center 100 and maxY 130, topY is 156, diff is 26 and center becomes 74.
        val labelHeight = (group.labels.size * labelSpacing) / 2f
        val topY = group.center + labelHeight
        val bottomY = group.center - labelHeight
        group.center = when {
            // The top edge is checked first, so a group taller than the band is only fitted at
            // maxY.
            topY > maxY -> {
                val diff = topY - maxY
                group.center - diff
            }
            // Here diff is negative, so subtracting it raises the center. With center 20, half
            // height 56 and minY 0, diff is -36 and the new center is 56.
            bottomY < minY -> {
                val diff = bottomY - minY
                group.center - diff
            }
            else -> {
                // The group already fits, so its center is left as it was.
                return
            }
        }
    }

    // The names the marker line lays its labels out by: the band is top to bottom of the plot area
    internal var top: Float
        get() = minY
        set(value) { minY = value }
    internal var bottom: Float
        get() = maxY
        set(value) { maxY = value }
    internal var maxLabelsPerSide: Int
        get() = labelCount
        set(value) { labelCount = value }
    internal var leftCount: Int
        get() = firstIndex
        set(value) { firstIndex = value }
    internal var rightCount: Int
        get() = lastIndex
        set(value) { lastIndex = value }
    /**
     * Height of one label, not of a whole group.
     */
    internal val labelHeight: Float get() = labelSpacing
    internal fun adjustGroup(group: LabelGroup) = resolveOverlap(group)

    data class LabelGroup(
        var center: Float,
        var position: LabelPosition,
        var labels: List<TrendMarkerLineSeriesLabel>
    )

    companion object {
        private const val LABEL_SPACING_DP = 14
    }
}
