/*
 * Wraps a TrendViewSettings that may be null, so its absence still travels as a value.
 */
package app.trend.presenter

data class NullableTrendViewSettings(val value: TrendViewSettings?)
{
    override fun toString(): String = "NullableSubjectTrendViewSettings(value=$value)"
}
