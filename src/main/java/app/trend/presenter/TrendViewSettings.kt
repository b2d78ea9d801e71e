/*
 * Plain immutable trend-view options. A default instance has an empty title, zero plots, a zero
 * initial period and individual ranges off, and toString lists all four.
 */
package app.trend.presenter

data class TrendViewSettings(val title: String = "",
                             val numberOfPlots: Int = 0,
                             val initialPeriod: Int = 0,
                             val isUsingIndividualRanges: Boolean = false)
{
    override fun toString(): String =
            "TrendViewSettings(title=$title" +
            ", numberOfPlots=$numberOfPlots" +
            ", initialPeriod=$initialPeriod" +
            ", isUsingIndividualRanges=$isUsingIndividualRanges)"
}
