/*
 * Builds, on demand, a log line reporting a received point-history block, giving the block's index
 * and sample interval.
 */
package app.trend.data

internal class PointHistoryBlockLog(private val block: PointHistoryHandler) : () -> String {
    override fun invoke() = StringBuilder("getPointHistory").append(" | ").append("Recieved Block").append(" with index : ").append(block.index).append(", sample interval: ").append(block.sampleInterval).toString()
}
