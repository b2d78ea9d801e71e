/*
 * Merges blocks of point history for one plot into a single time-ordered buffer, and rebuilds a
 * chart series after each merge. addPlotData blanks values whose quality fails the check, then
 * splices the block's times and values into times and values at one position, so the two lists
 * stay index-aligned. It then widens the running minimum and maximum in summary and regenerates
 * series from the whole buffer, marking gaps with null points.
 */
package app.trend.chart

import app.trend.TrendHistoryValue
import app.trend.TrendValueRange
import com.honeywell.operate.entities.PointHistoryResponse

class TrendAccumulator{
    var series :  List<TrendHistoryValue> = ArrayList()
    var times: MutableList<Int> = ArrayList()
    var values = mutableListOf<Double?>()
    var summary: TrendValueRange = TrendValueRange(null, null)

    fun addPlotData(plotIndex: Int, response: PointHistoryResponse ) {
        // A plot index at or past the response's plot count is ignored and leaves all state
        // unchanged.
        if(plotIndex >= response.numberPlots) return
        val newTimes = mutableListOf<Int>()
        for (t in response.times)
            // The !! throws if any time in the response is null.
            newTimes.add(t.time!!)

        val v = response.values[plotIndex]
        val newValues = mutableListOf<Double?>()

        v.value.forEachIndexed { i, d ->
            val q = response.values[plotIndex].quality[i]
            // a value is kept only when both top quality bits are set
            val notnull = (q.code and 0xC0) shr 6 == 0x03
            newValues.add(if(notnull) d else null)
        }

        // An empty response returns here, before any field is touched.
        val starttime = newTimes.firstOrNull()?:return
        // The block goes before the first stored time strictly greater than its first time, or at
        // the end; e.g. with times [10, 20, 30], a block starting at 20 is inserted at index 2.
        val startindex = times.indexOfFirst { it != null && it > starttime } .let { if (it == -1) times.size else it }

        times.addAll(startindex, newTimes);
        values.addAll(startindex, newValues);

        val nonNull = newValues.filterNotNull();

        // summary only widens across calls: a stored maximum of 5 stays when a later block peaks
        // at 3.
        nonNull.maxOrNull()?.let { summary.maximum?.let { m -> if(m < it) summary.maximum = it } ?: run { summary.maximum = it } }
        nonNull.minOrNull()?.let { summary.minimum?.let { m -> if(m > it) summary.minimum = it } ?: run { summary.minimum = it } }

        series = mutableListOf<TrendHistoryValue>()
        // A null value adds two null points at its time, but only where it starts a run of nulls
        // (index 0 or a non-null predecessor); later nulls in the same run add nothing.
        times.forEachIndexed { index, _ ->
            if(values[index] != null)
                (series as MutableList).add(TrendHistoryValue(values[index], times[index]))
            else if(index == 0 || values[index - 1] != null)
                (series as MutableList).addAll(listOf(TrendHistoryValue(null, times[index]), TrendHistoryValue(null, times[index])))
        }
    }
}
