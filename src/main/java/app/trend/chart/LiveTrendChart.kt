package app.trend.chart

/** The live manager's name for a trend's chart data: the repository of its pages, live values and labels. */
internal typealias LiveTrendChart = TrendRepository
