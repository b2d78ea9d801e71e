/*
 * Looks up the enumeration label for a point-parameter key and an ordinal, and returns null when
 * the labels map has no entry for the key or for the ordinal.
 */
package app.trend.chart

import app.trend.LabelFormatter
import app.trend.TrendEnumData
import app.trend.TrendPointParameter

internal class LabelStore(capacity: Int) : ChartBounds(capacity), LabelFormatter {

    var labels: TrendEnumData = TrendEnumData(mutableMapOf())

    override fun format(point: TrendPointParameter, i: Int): String? {
        val enumerateDomain = labels.pointparamToEnumMap[point.point + point.parameter]
        if (enumerateDomain != null) {
            return enumerateDomain.ordinalToStringMap[i]
        }

        return null
    }
}
