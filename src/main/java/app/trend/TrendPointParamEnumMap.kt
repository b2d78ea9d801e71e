/*
 * Maps integer enumeration ordinals to their string names for a point parameter.
 */
package app.trend

data class TrendPointParamEnumMap(var ordinalToStringMap: MutableMap<Int, String>)
