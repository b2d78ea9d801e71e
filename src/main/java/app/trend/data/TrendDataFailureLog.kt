/*
 * Formats a trend-data error message from the cause, ending with a trailing space.
 */
package app.trend.data

internal class TrendDataFailureLog(private val cause: Throwable) : () -> String {
    override fun invoke() = StringBuilder("Error in getting trend data").append(" | ").append(cause).append(" ").toString()
}
