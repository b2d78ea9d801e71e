/*
 * Builds, on demand, a failure log line for a point-history block, giving its index and sample
 * interval, with the exception's text appended last.
 */
package app.trend.data

internal class PointHistoryFailureLog(private val block: PointHistoryBlock, private val exception: Exception) : () -> String {
    override fun invoke() = StringBuilder("getPointHistory").append(" | ").append("Failed Block").append(" with index : ").append(block.index).append(", sample interval: ").append(block.sampleInterval).append("| ").append(exception).toString()
}
