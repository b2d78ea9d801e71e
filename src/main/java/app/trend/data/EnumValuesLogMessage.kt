/*
 * Builds a log line with the count of enum entries in a response, formed on demand.
 */
package app.trend.data

import hsc.PointDataMessages

class EnumValuesLogMessage(private val response: PointDataMessages.EnumValuesResponse) : () -> String {
    override fun invoke() =
        StringBuilder("getEnumValues | Received ").append(response.enumsList.size).toString()
}
