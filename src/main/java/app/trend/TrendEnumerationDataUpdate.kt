/*
 * A mutable wrapper that carries one set of trend enumeration data as an update.
 */
package app.trend

data class TrendEnumerationDataUpdate(var data: TrendEnumData)
