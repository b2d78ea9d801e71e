/*
 * Builds, only when invoked, a one-line failure message naming getEnumValues followed by the
 * exception's text.
 */
package app.trend.data

internal class EnumValuesFailureLog(private val exception: Exception) : () -> String {
    override fun invoke() = StringBuilder("getEnumValues").append(" | ").append("Failed ").append(exception).toString()
}
