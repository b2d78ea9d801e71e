/*
 * Holds a numeric minimum and maximum, either of which may be null.
 */
package app.trend

data class TrendValueRange(var minimum: Double?, var maximum: Double?)
