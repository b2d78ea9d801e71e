/*
 * Sends point-data requests (point writes, trend history, search, enum value lookups and the asset
 * model) to the plexus service and turns its replies into results. Each public method packs a
 * protobuf message into a protobuf Any, sends it with sendMessage under a route string, and keeps
 * only replies that pass isResponseValid. The kept reply is unpacked in flatMap into the expected
 * message type, logged with the time elapsed since the call started, and returned through
 * toResult. writePoint and getPointHistory check their input first; on a failed check they send
 * nothing and instead fail a pipeline from createPipeline and return its result.
 */
package app.connection

import android.os.SystemClock
import app.factories.TrendConstants
import app.api.contracts.PointDataApi
import app.api.contracts.SyncApi
import app.executor.PipelineImpl
import app.executor.Result
import app.executor.createPipeline
import app.logging.LogManager
import app.logging.TrackingArea
import app.logging.TrackingEvent
import app.packMessage
import app.toResult
import app.unpackMessage
import com.google.protobuf.Any
import com.honeywell.operate.entities.Asset
import com.honeywell.operate.entities.ControlConfirmResponseData
import com.honeywell.operate.entities.ControlConfirmType
import com.honeywell.operate.entities.ErrorState
import com.honeywell.operate.entities.PointData
import com.honeywell.operate.entities.PointHistoryRequest
import com.honeywell.operate.entities.PointHistoryResponse
import com.honeywell.operate.entities.PointList
import com.honeywell.operate.entities.SearchRequest
import com.honeywell.operate.entities.SearchResponse
import com.honeywell.operate.entities.TrendTime
import com.honeywell.operate.entities.TrendValue
import com.honeywell.operate.entities.WritePointRequest
import com.honeywell.operate.entities.WritePointResponse
import hsc.PointDataMessages
import io.reactivex.Observable

/**
 * Point data service that sends its requests to the plexus service as packed gRPC messages
 * and maps the responses to entities.
 */
class PointDataClient(plexusService: SyncApi) : BaseService(plexusService), PointDataApi {

    /**
     * Needs a point parameter, a value and a value type. The value is converted to a raw gRPC
     * value according to the parsed type and sent as a WritePointRequest. The reply's status and
     * control-confirm type become the WritePointResponse.
     */
    override fun writePoint(request: WritePointRequest): Result<WritePointResponse, Exception> {
        val pipeline = createPipeline<WritePointResponse, Exception>()
        val pointParam = request.pointParameter
        // A missing point parameter fails the pipeline with a bare Exception and returns its
        // result, so no message is sent. The else branch handles tryFail reporting false.
        if (pointParam == null) {
            val error = Exception()
            // The cast assumes createPipeline returned a PipelineImpl; any other implementation
            // makes it throw ClassCastException.
            val failedPipeline = pipeline as PipelineImpl<WritePointResponse, Exception>
            if (failedPipeline.tryFail(error)) {
                failedPipeline.notifyFailure(error)
            } else {
                failedPipeline.onAlreadyCompleted(error)
            }
            return failedPipeline.result
        }

        val pointName = pointParam.pointName
        val parameterName = pointParam.parameterName
        val value = request.value
        val valueType = request.valueType
        // Both are required because the type string decides how the value is turned into a raw
        // value below.
        if (value == null || valueType == null) {
            val error = Exception()
            val failedPipeline = pipeline as PipelineImpl<WritePointResponse, Exception>
            if (failedPipeline.tryFail(error)) {
                failedPipeline.notifyFailure(error)
            } else {
                failedPipeline.onAlreadyCompleted(error)
            }
            return failedPipeline.result
        }

        // The same parsed type is used for the conversion and again as writeType, so the raw value
        // and its declared type always agree.
        val grpcValueType = PointData.valueTypeFromString(valueType)
        val rawValue = PointData.rawValueFromValue(value, grpcValueType)
        val ppBuilder = PointDataMessages.PointParameters.newBuilder()
        ppBuilder.pointName = pointName
        ppBuilder.parameterName = parameterName
        val writePointRequest = PointDataMessages.WritePointRequest.newBuilder()
        writePointRequest.pointParam = ppBuilder.build()
        writePointRequest.rawValue = rawValue
        writePointRequest.writeType = grpcValueType
        // Control confirmation is optional. When it is null the field stays unset on the builder;
        // otherwise only isControlConfirmed is copied.
        request.controlConfirm?.also {
            writePointRequest.controlConfirm =
                PointDataMessages.ControlConfirmRequestData.newBuilder()
                    .setIsControlConfirmed(it.isControlConfirmed)
                    .build()
        }

        // packMessage is called on a fresh empty Any, and the returned Any is what gets sent.
        val payload = Any.newBuilder().build().packMessage(writePointRequest.build())
        // elapsedRealtime is monotonic and ignores wall-clock changes, so the duration logged with
        // the reply is not skewed by clock adjustments.
        val startTime = SystemClock.elapsedRealtime()

        logNetwork(3) { "⏱ writePointData to $pointName.$parameterName value type $valueType" }

        // Replies rejected by isResponseValid are dropped by filter, and flatMap runs only for
        // replies that pass.
        val response = plexusService
            .sendMessage("PointData::WritePointData::WritePointRequest", payload, false)
            .filter { isResponseValid(it) }
            .flatMap {
                val response = it.unpackMessage(PointDataMessages.WritePointResponse::class.java)
                logNetwork(3, WritePointResponseMessage(pointName, parameterName, valueType, startTime, response))

                // The gRPC enum's ordinal indexes ControlConfirmType.values(), so both enums must
                // declare their constants in the same order. For example, the gRPC constant at
                // ordinal 1 becomes ControlConfirmType.values()[1].
                val types = ControlConfirmType.values()
                val type = types[response.controlConfirm.type.ordinal]
                val data = ControlConfirmResponseData(type)
                // statusValue is the raw number of the status field and is used directly as an
                // index into ErrorState declaration order.
                val state = ErrorState.values()[response.statusValue]
                Observable.just(WritePointResponse(state, data))
            }
        return response.toResult()
    }

    /**
     * Rejects an empty parameter list, a non-positive interval, and a range that does not end
     * after it starts. It then requests history for every point parameter and reshapes the reply
     * into one TrendTime per timestamp and one TrendValue per returned series.
     */
    override fun getPointHistory(pointHistoryRequest: PointHistoryRequest): Result<PointHistoryResponse, Exception> {
        val pipeline = createPipeline<PointHistoryResponse, Exception>()
        if (pointHistoryRequest.pointParameters.isEmpty()) {
            logNetwork(0) { "GetPointHistory | Bad PointHistoryRequest | PointParameters array should not be empty" }
            val error = Exception()
            val failedPipeline = pipeline as PipelineImpl<PointHistoryResponse, Exception>
            if (failedPipeline.tryFail(error)) {
                failedPipeline.notifyFailure(error)
            } else {
                failedPipeline.onAlreadyCompleted(error)
            }
            return failedPipeline.result
        }

        // An interval of 0 or below is rejected and logged at level 0.
        if (pointHistoryRequest.interval <= 0) {
            logNetwork(0) { "GetPointHistory | Bad PointHistoryRequest | Interval must be greater than 0" }
            val error = Exception()
            val failedPipeline = pipeline as PipelineImpl<PointHistoryResponse, Exception>
            if (failedPipeline.tryFail(error)) {
                failedPipeline.notifyFailure(error)
            } else {
                failedPipeline.onAlreadyCompleted(error)
            }
            return failedPipeline.result
        }

        // For example, start 1000 and end 1000 give 0 and are rejected, while end 1001 passes.
        if ((pointHistoryRequest.endTime - pointHistoryRequest.startTime) <= 0) {
            logNetwork(0) { "GetPointHistory | Bad PointHistoryRequest | EndTime - StartTime must be greater than 0" }
            val error = Exception()
            val failedPipeline = pipeline as PipelineImpl<PointHistoryResponse, Exception>
            if (failedPipeline.tryFail(error)) {
                failedPipeline.notifyFailure(error)
            } else {
                failedPipeline.onAlreadyCompleted(error)
            }
            return failedPipeline.result
        }

        val pointHistoryRequestBuilder = PointDataMessages.PointHistoryRequest.newBuilder()
            .setEndDatetime(pointHistoryRequest.endTime)
            .setStartDatetime(pointHistoryRequest.startTime)
            .setInterval(pointHistoryRequest.interval)
        // Parameters are added in input order. Each reply series is later read by position, so
        // points[j] is filled only from valuesList[j].
        for (point in pointHistoryRequest.pointParameters) {
            val ppBuilder =
                PointDataMessages.PointParameters.newBuilder().setParameterName(point.parameterName).setPointName(
                    point.pointName
                )
            pointHistoryRequestBuilder.addPointParams(ppBuilder)
        }

        val startTime = SystemClock.elapsedRealtime()
        logNetwork(3) {
            "⏱ GetPointHistory | Start ${pointHistoryRequestBuilder.startDatetime} | End ${pointHistoryRequestBuilder.endDatetime} | Interval ${pointHistoryRequestBuilder.interval} | No. Points ${pointHistoryRequestBuilder.pointParamsList.size}"
        }
        val payload = Any.newBuilder().build().packMessage(pointHistoryRequestBuilder.build())
        val response =
            plexusService.sendMessage(
                "PointData::GetPointHistory::PointHistoryRequest",
                payload,
                false
            ).filter { isResponseValid(it) }
                .flatMap {
                    val response = it.unpackMessage(PointDataMessages.PointHistoryResponse::class.java)

                    val timesCount = response.times.timeCount
                    val pointsCount = response.valuesCount
                    // The times are preallocated with defaults; the loop below overwrites each
                    // time and bias.
                    val times = List(timesCount) { TrendTime() }
                    // Each series gets timesCount slots prefilled with 0.0 and DEFAULT_EVENT, so a
                    // skipped sample keeps these defaults. For example, 3 times and 2 series give
                    // two TrendValues, each holding three 0.0 values.
                    val points = List(pointsCount) {
                        TrendValue(
                            MutableList(timesCount) { 0.0 },
                            MutableList(timesCount) {
                                TrendConstants.DEFAULT_EVENT
                            }
                        )
                    }
                    // The outer loop walks timestamps and the inner loop walks series, so time and
                    // bias are copied once per index i.
                    for (i in 0 until timesCount) {
                        times[i].time = response.times.getTime(i)
                        times[i].bias = response.times.getBias(i)
                        for (j in 0 until pointsCount) {
                            // samples are only read when a point has a value and a quality for every time
                            if (response.valuesList[j].qualityCount != timesCount
                                || response.valuesList[j].valueCount != timesCount
                            ) continue

                            // These reads come after the count check, so index i is within both
                            // lists.
                            val rawValue = response.valuesList[j].valueList[i]
                            val opcQualityData = response.valuesList[j].qualityList[i].rawData
                            // This flag controls the quality write: a sample of an unsupported
                            // type keeps both its default value and its default quality.
                            var isSupportedType = false

                            // matched on the ordinal of PointValueType; only numeric types become trend samples
                            when (response.valuesList[j].valueType?.ordinal) {
                                // Each branch reads a different field of the raw value and stores
                                // it as a Double. Ordinal 5 stores dble unchanged, and ordinal 8
                                // stores the enumeration's ordinal, so a constant at ordinal 2 is
                                // stored as 2.0.
                                2 -> {
                                    val service = points[j]
                                    service.value[i] = rawValue.int2.toDouble()
                                    isSupportedType = true
                                }
                                3 -> {
                                    val service = points[j]
                                    service.value[i] = rawValue.int4.toDouble()
                                    isSupportedType = true
                                }
                                15 -> {
                                    val service = points[j]
                                    service.value[i] = rawValue.int8.toDouble()
                                    isSupportedType = true
                                }
                                4 -> {
                                    val service = points[j]
                                    service.value[i] = rawValue.real.toDouble()
                                    isSupportedType = true
                                }
                                5 -> {
                                    val service = points[j]
                                    service.value[i] = rawValue.dble
                                    isSupportedType = true
                                }
                                8 -> {
                                    val service = points[j]
                                    service.value[i] = rawValue.enumeration.ordinal.toDouble()
                                    isSupportedType = true
                                }
                                else -> {
                                    // The message is logged once per sample, so a series of an
                                    // unsupported type logs timesCount times.
                                    logNetwork(0) { "Unsupported trend sample data type" }
                                }
                            }
                            // The raw quality data is wrapped in a TrackingEvent only after a
                            // value was stored at the same index.
                            if (isSupportedType) points[j].quality[i] =
                                TrackingEvent(opcQualityData)
                        }
                    }

                    val result = PointHistoryResponse(times, points)
                    // The original request is logged together with the start time and the built
                    // result.
                    logNetwork(3, PointHistoryResponseLog(pointHistoryRequest, startTime, result))

                    Observable.just(result)
                }
        return response.toResult()
    }

    /**
     * Copies context, window offset and size, step, term and groupByAsset into the gRPC request
     * without checking them locally. The unpacked reply is passed straight to the SearchResponse
     * constructor.
     */
    override fun searchPoints(searchRequest: SearchRequest): Result<SearchResponse, Exception> {
        val searchRequestBuilder = PointDataMessages.SearchRequest.newBuilder()
            .setSearchContext(searchRequest.context)
            .setWindowOffset(searchRequest.windowOffset)
            .setWindowSize(searchRequest.windowSize)
            .setSearchStep(searchRequest.step)
            .setSearchTerm(searchRequest.term)
            .setGroupByAsset(searchRequest.groupByAsset)

        val payload = Any.newBuilder().build().packMessage(searchRequestBuilder.build())
        logNetwork(3) {
            "Search | Search ${searchRequest.term} | Context ${searchRequest.context} | Step ${searchRequest.step}"
        }
        val startTime = SystemClock.elapsedRealtime()
        return plexusService.sendMessage("PointData::Search::SearchRequest", payload, false)
            .filter { isResponseValid(it) }
            .flatMap {
                val response = it.unpackMessage(PointDataMessages.SearchResponse::class.java)

                logNetwork(3, SearchResponseMessage(startTime, response))

                Observable.just(SearchResponse(response))
            }.toResult()
    }

    /**
     * Takes the gRPC request as it is, packs it unchanged and returns the unpacked
     * EnumValuesResponse without mapping it to entities.
     */
    override fun getEnumValues(request: PointDataMessages.EnumValuesRequest): Result<PointDataMessages.EnumValuesResponse, Exception> {
        val startTime = SystemClock.elapsedRealtime()
        logNetwork(3) { "⏱ getEnumValues | No. Points ${request.pointParamsList.size}" }

        val wrappedRequest = Any.newBuilder().build().packMessage(request)
        val response = plexusService.sendMessage(
            "PointData::GetEnumValues::EnumValuesRequest", wrappedRequest, false
        ).filter { isResponseValid(it) }.flatMap {
            val response = it.unpackMessage(PointDataMessages.EnumValuesResponse::class.java)
            logNetwork(3, EnumValuesResponseLog(request, startTime, response))
            Observable.just(response)
        }
        return response.toResult()
    }

    override fun getAssets(): Result<List<Asset>, Exception> {
        // The default Any instance carries no content and serves as the empty payload for this
        // route.
        val payload = Any.getDefaultInstance()
        val startTime = SystemClock.elapsedRealtime()
        logNetwork(3) { "⏱ getAssetModel " }

        return plexusService.sendMessage("PointData::GetAssetModel::Empty", payload, false)
            .filter { isResponseValid(it) }
            .flatMap {
                val response = it.unpackMessage(PointDataMessages.AssetModel::class.java)

                val list = PointList.fromGrpcAsset(response.lists)
                // The result always has two elements: first the PointList built from lists, then
                // the Asset built from assets. Putting both in a List<Asset> requires PointList to
                // be a subtype of Asset.
                val assets = listOf(list, Asset.fromGrpcAsset(response.assets))
                logNetwork(3, AssetModelLogMessage(startTime, assets))

                Observable.just(assets)
            }.toResult()
    }

    /**
     * Writes the message under the Network tag to the log writer when logging is enabled.
     */
    private inline fun logNetwork(level: Int, message: () -> kotlin.Any?) {
        // Because the function is inline and the lambda runs only when logging is enabled and a
        // writer exists, building the message costs nothing otherwise. A null message is written
        // as the text "null".
        if (LogManager.isEnabled) {
            val writer = LogManager.writer
            if (writer != null) {
                // The tag is always TrackingArea.Network, whatever the caller, and the level is
                // passed through unchanged.
                writer.write(null, 0, null, TrackingArea.Network.toString(), level, message()?.toString() ?: "null")
            }
        }
    }
}
