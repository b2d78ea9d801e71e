/*
 * Holds the sampled history of one sample interval: one accumulator per plot with its value range,
 * and a time-sorted list of recorded times plus the subset where the bias changes. Two read-write
 * locks split this state. structureLock guards the groups and their series, and valueLock guards
 * trendTimes and changePoints. Readers take the matching read lock. The repository fills both
 * under write locks and calls recomputeSummary to refresh the overall range.
 */
package app.trend.chart

import app.factories.TrendConstants
import app.trend.TrendBiasProvider
import app.trend.TrendHistoryValue
import app.trend.TrendSampleInterval
import app.trend.TrendSeriesData
import app.trend.TrendValueRange
import com.honeywell.operate.entities.TrendTime
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read

internal class SampleSeries(capacity: Int, sampleInterval: TrendSampleInterval) : ChartBounds(
    capacity
), TrendSeriesData, TrendBiasProvider {

    /**
     * The repository's applyUpdate sets this and biasesComputed after a history batch that matches
     * the capacity; biasesComputed stays true once any group holds a non-null value.
     */
    var complete: Boolean = false
    /**
     * One accumulator per plot, indexed by plot number; the repository only fills them when a
     * batch's plot count equals the capacity.
     */
    var groups: List<TrendAccumulator> = (0..<capacity).map { TrendAccumulator() }
    var summary: TrendValueRange = TrendValueRange(null, null)

    var biasesComputed: Boolean = false

    var trendTimes: MutableList<TrendTime> = mutableListOf()
    var changePoints: MutableList<TrendTime> = mutableListOf()


    var valueLock = ReentrantReadWriteLock()
    var structureLock = ReentrantReadWriteLock()

    override fun isEmpty(): Boolean {
        return biasesComputed
    }

    override fun getFirst(): TrendValueRange {
        return summary
    }

    override fun isReady(): Boolean {
        return complete
    }

    /**
     * An index outside the bounds gives an empty range instead of throwing.
     */
    override fun getAt(i: Int): TrendValueRange {
        if (isInRange(i)) {
            return structureLock.read {
                groups[i].summary
            }
        }

        return TrendValueRange(null, null)
    }

    override fun count(i: Int): Int {
        if (isInRange(i)) {
            return structureLock.read {
                groups[i].series.size
            }
        }

        return 0
    }

    /**
     * Matches on each sample's time, so i1 is a time and not a position; the first matching sample
     * wins, and a time that is not found gives null.
     */
    override fun getValue(i: Int, i1: Int): Double? {
        if (isInRange(i)) {
            structureLock.read {
                val value = groups[i].series.indexOfFirst { it.time == i1 }
                if (value != -1) {
                    return groups[i].series[value].value
                }
            }
        }

        return null
    }

    override fun getSeriesList(i: Int): List<TrendHistoryValue> {
        if (isInRange(i)) {
            structureLock.read {
                return groups[i].series
            }
        }

        return listOf()
    }

    /**
     * Takes the smallest of the groups' minimums and the largest of their maximums, skipping
     * nulls; if no group has values, both ends stay null. The repository calls this while holding
     * structureLock's write lock.
     */
    fun recomputeSummary() {
        val minimums = groups.map { it.summary }.filter { it.minimum != null }
            .map { it.minimum!! }

        val maximums = groups.map { it.summary }.filter { it.maximum != null }
            .map { it.maximum!! }

        this.summary = TrendValueRange(minimums.minOrNull(), maximums.maxOrNull())
    }

    // Recorded time nearest to i
    override fun getValueAt(i: Int): Int? {
        valueLock.read {
            if (trendTimes.isEmpty()) {
                return null
            }

            // binarySearchBy needs trendTimes sorted by time, which applyUpdate keeps; a miss
            // returns minus the insertion point, minus one.
            val index = trendTimes.binarySearchBy(i) { it.time }
            if (index >= 0) {
                return trendTimes[index].time
            }

            val insertionPoint = -(index + 1)
            // Before the first time or after the last, the nearest end wins; in between, a tie
            // goes to the earlier time: with times 10 and 20, i = 15 returns 10 and i = 16 returns
            // 20.
            val timePoint = when (insertionPoint) {
                0 -> trendTimes.first()
                trendTimes.lastIndex + 1 -> trendTimes.last()
                else -> {
                    val after = trendTimes[insertionPoint].time
                    if (after != null) {
                        val before = trendTimes[insertionPoint - 1].time
                        if (before != null) {
                            val differenceToBefore = after - i
                            val differenceAfter = i - before
                            return if (differenceToBefore < differenceAfter) {
                                after
                            } else {
                                before
                            }
                        }
                    }
                    return null
                }
            }

            return timePoint.time
        }
    }

    // Bias of the change point closest to i
    override fun getBias(i: Int): Int? {
        valueLock.read {
            if (changePoints.isNotEmpty()) {
                // prev ends as the index of the first change point later than i, or -1 when there
                // is none.
                var prev = -1
                run attempt@{
                    changePoints.forEachIndexed { index, trendTime ->
                        val time = trendTime.time!!
                        if (time > i) {
                            prev = index
                            return@attempt
                        }
                    }
                }

                // Takes the nearer of the two change points around i, and a tie goes to the later
                // one: with change points at 0 and 100, both i = 50 and i = 60 pick 100. Past the
                // last point it takes the last; before the first it takes the first.
                var timePoint = if (prev == -1) {
                    changePoints.lastOrNull()
                } else if (prev == 0) {
                    changePoints[prev]
                } else {
                    val after = changePoints[prev].time!!
                    val afterDiff = Math.abs(after - i)
                    val before = changePoints[prev - 1].time!!
                    val beforeDiff = Math.abs(before - i)
                    if (afterDiff > beforeDiff) {
                        changePoints[prev - 1]
                    } else {
                        changePoints[prev]
                    }
                }

                // The chosen bias is scaled by BIAS_MULTIPLIER; a null bias gives null.
                return timePoint?.bias?.times(TrendConstants.BIAS_MULTIPLIER)
            }
        }

        return null
    }

}
