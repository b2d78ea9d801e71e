package app.trend

/**
 * Container data class for trend enumeration values
 */
data class TrendEnumData(var pointparamToEnumMap: MutableMap<String, TrendPointParamEnumMap>)
