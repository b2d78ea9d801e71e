/*
 * Builds a log line naming the history block index and sample interval, formed only when invoke is
 * called.
 */
package app.trend.data

import app.trend.TrendSampleInterval

class BlockRequestMessage(private val index:Int, private val sampleInterval:TrendSampleInterval) : () -> String {
    override fun invoke() =
        StringBuilder("getPointHistory | Requesting Block with index : ")
            .append(index).append(", sample interval: ")
            .append(sampleInterval).toString()
}
