/*
 * Builds the same trend-data error text as TrendDataFailureLog each time it is invoked.
 */
package app.trend.data

internal class TrendDataFailureMessage(private val cause: Throwable) : () -> String {
    override fun invoke() = StringBuilder("Error in getting trend data").append(" | ").append(cause).append(" ").toString()
}
