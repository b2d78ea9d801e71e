/*
 * Describes which point parameters to fetch enumeration values for, and converts that into the
 * gRPC EnumValuesRequest through the companion's toGrpc.
 */
package com.honeywell.operate.entities

import hsc.PointDataMessages

class EnumValuesRequest {
    var relayId: Long = 0
    var pointParams: List<PointParameter> = emptyList()

    companion object {
        fun toGrpc(request: EnumValuesRequest): PointDataMessages.EnumValuesRequest {
            val builder = PointDataMessages.EnumValuesRequest.newBuilder()
            // Each PointParameter becomes one PointParameters message, kept in list order.
            builder.addAllPointParams(
                request.pointParams.map { entity ->
                    PointDataMessages.PointParameters.newBuilder()
                        .setPointName(entity.pointName)
                        .setParameterName(entity.parameterName)
                        .build()
                }
            )
            return builder.build()
        }
    }
}
