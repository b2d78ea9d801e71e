package app.trend

import com.rentavan.charts.DataAdapter

import java.util.Date

/**
 * The data adapter for the trend chart, backed by the trend data provider.
 */
class TrendDataAdapter(val dataProvider: TrendDataAccess, val sampleCount: Int) :
    DataAdapter<Date, Double>()
