/*
 * Holds a TrendSettings whose plots list is filled at construction with capacity default
 * TrendPlotSettings, and exposes it through TrendSeriesModel and alias properties. getItem returns
 * null for any index that ChartBounds.isInRange rejects.
 */
package app.trend.chart

import app.trend.TrendPlotSettings
import app.trend.TrendSeriesModel
import app.trend.TrendSettings

class TrendBlock(capacity: Int) : ChartBounds(capacity), TrendSeriesModel {

    var block = TrendSettings()

    init {
        val plots : MutableList<TrendPlotSettings> = (0 until capacity).mapTo(mutableListOf()) { _ ->  TrendPlotSettings()}
        block.plots = plots
    }

    override fun count(): Int {
        return capacity
    }

    override fun getItem(index: Int): TrendPlotSettings? {
        if(!this.isInRange(index)) return null
        return block.plots[index]
    }

    override fun getMeta(): TrendSettings = block

    // The names the trend repository and the live manager read the block by
    val model: TrendSettings get() = block
    val plotCount: Int get() = capacity
    /**
     * Setting replaces block, which getMeta, model and getItem then read, while count and
     * plotCount still report capacity.
     */
    var settings: TrendSettings
        get() = block
        set(value) { block = value }
}
