/*
 * A mutable wrapper that carries one TrendSettings instance as an update value.
 */
package app.trend

data class TrendSettingsDataUpdate(var settings: TrendSettings)
