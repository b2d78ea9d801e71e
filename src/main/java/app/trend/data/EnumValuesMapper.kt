/*
 * Success callback for an enum values request: logs the entry count, turns each point's ordinal
 * and text pairs into a map, and resolves the shared deferred with the result. The deferred is
 * resolved even when no point carries any values.
 */
package app.trend.data

import app.logging.LogManager
import app.logging.TrackingArea
import app.trend.TrendEnumData
import app.trend.TrendEnumerationDataUpdate
import app.trend.TrendPointParamEnumMap
import hsc.PointDataMessages

class EnumValuesMapper(private val pipeline: nl.komponents.kovenant.Deferred<TrendEnumerationDataUpdate, Exception>) : (PointDataMessages.EnumValuesResponse) -> Unit{
    override fun invoke(response: PointDataMessages.EnumValuesResponse) {
        val logMessage = EnumValuesLogMessage(response)
        val tracker = TrackingArea.Trend
        if (LogManager.loggingEnabled) LogManager.logger?.write(null, 0, null, tracker.toString(), 3, logMessage().toString())

        val enumData = TrendEnumData(mutableMapOf<String,TrendPointParamEnumMap>())
        for(pointEnum in response.enumsList){
            // Points with zero values get no entry, so lookups for them find nothing.
            if(pointEnum.valuesCount>0){
                val mapi = TrendPointParamEnumMap(mutableMapOf<Int, String>())
                for(v in pointEnum.valuesList)
                    mapi.ordinalToStringMap[v.ordinal] = v.text
                // The key is point name and parameter name joined with no separator, e.g. "P1" and
                // "PV" give "P1PV"; a repeated key or ordinal keeps the last one seen.
                enumData.pointparamToEnumMap[pointEnum.pointParam.pointName + pointEnum.pointParam.parameterName] = mapi
            }
        }
        val pointResponse = TrendEnumerationDataUpdate(enumData)
        pipeline.resolve(pointResponse)
    }
}
