/*
 * One plotted sample, made of an integer time and a value that may be null.
 */
package app.trend

data class TrendPlotValue(var time: Int, var value: Double?)
