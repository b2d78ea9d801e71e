package app.trend.data

/** The trend data source's contract: live values, history blocks and enum texts of a trend. */
typealias TrendRepository = TrendDataLoader

/** The live manager's name for the same contract. */
typealias TrendDataDevice = TrendDataLoader

/** The live data's name for the trend data source, which creates and updates its table cursor. */
internal typealias CancelToken = TrendDataSource

/** The block a failed history request was for: its index and sample interval. */
internal typealias PointHistoryBlock = PointHistoryHandler

/** The live manager's name for the trend cache store it implements. */
typealias TrendSeriesProvider = TrendCacheStore
