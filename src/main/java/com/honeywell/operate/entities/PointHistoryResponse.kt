/*
 * Pairs trend times with values; the plot and sample counts read their list sizes.
 */
package com.honeywell.operate.entities

class PointHistoryResponse(val times: List<TrendTime>, val values: List<TrendValue>) {
    var numberPlots: Int = 0
        get() = values.size
    var numberSamples: Int = 0
        get() = times.size
}
