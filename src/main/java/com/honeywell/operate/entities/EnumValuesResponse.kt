/*
 * Converts the gRPC EnumValuesResponse into plain entities through the companion's fromGrpc. Each
 * value set becomes an EnumValueSet with its status code, its point parameter and one EnumValue
 * per entry, all in message order.
 */
package com.honeywell.operate.entities

import hsc.PointDataMessages

class EnumValuesResponse {
    var relayId: Long = 0
    var enums: List<EnumValueSet> = emptyList()

    companion object {
        fun fromGrpc(enumValuesResponse: PointDataMessages.EnumValuesResponse): EnumValuesResponse {
            val ret = EnumValuesResponse()
            if (enumValuesResponse.enumsList != null) {
                ret.enums = enumValuesResponse.enumsList.map { valueSet ->
                    val vs = EnumValueSet()
                    // statusValue is the raw integer of the status enum, so codes that the enum
                    // does not name still come through.
                    vs.status = valueSet.statusValue
                    if (valueSet.pointParam != null) {
                        with(valueSet.pointParam) {
                            vs.pointParam = PointParameter(this.pointName, this.parameterName)
                        }
                    }
                    if (valueSet.valuesList != null) {
                        vs.values = valueSet.valuesList.map { oldV ->
                            val v = EnumValue()
                            v.ordinal = oldV.ordinal
                            v.text = oldV.text
                            v
                        }
                    }
                    vs
                }
            }
            return ret
        }
    }
}
