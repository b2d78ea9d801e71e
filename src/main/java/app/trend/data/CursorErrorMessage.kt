/*
 * Supplies fixed log text for an unparsable table cursor update.
 */
package app.trend.data

internal class CursorErrorMessage : () -> String {
    override fun invoke(): String {
        return "GetTrendData | Error in parsing json response from createTableCursor update"
    }
}
