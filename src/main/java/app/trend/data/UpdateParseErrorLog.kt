/*
 * Supplies a fixed log message for a failure to parse the JSON response from an updateTableCursor
 * update.
 */
package app.trend.data

internal object UpdateParseErrorLog : () -> String {
    override fun invoke() = "UpdateTrendData | Error in parsing json response from updateTableCursor update"
}
