/*
 * Converts between loosely typed values and protobuf point-data raw values. valueTypeFromString
 * maps a type name to a PointValueType, and rawValueFromValue uses that type to decide which
 * single field of a PointRawValue it fills. A type with no branch, including UNKNOWN_TYPE, only
 * logs and yields a raw value with no field set.
 */
package com.honeywell.operate.entities

import app.logging.LogManager
import app.logging.TrackingArea
import hsc.PointDataMessages

object PointData {
    /**
     * A Double is converted directly, truncating toward zero, so 3.9 becomes 3 for DT_INT4. Any
     * other value goes through toString and is then parsed: Int 42 becomes "42" and then 42, while
     * "4.5" throws NumberFormatException for integer types.
     */
    fun rawValueFromValue(value: Any, valueType: PointDataMessages.PointValueType): PointDataMessages.PointRawValue {
        val rawValueBuilder = PointDataMessages.PointRawValue.newBuilder()
        when (valueType) {
            PointDataMessages.PointValueType.DT_REAL -> rawValueBuilder.real = if(value is Double) value.toFloat() else value.toString().toFloat()
            PointDataMessages.PointValueType.DT_DBLE -> rawValueBuilder.dble = if(value is Double ) value else value.toString().toDouble()
            PointDataMessages.PointValueType.DT_INT2 -> rawValueBuilder.int2 = if(value is Double ) value.toInt() else value.toString().toInt()
            PointDataMessages.PointValueType.DT_INT4 -> rawValueBuilder.int4 = if(value is Double ) value.toInt() else value.toString().toInt()
            PointDataMessages.PointValueType.DT_INT8 -> rawValueBuilder.int8 = if(value is Double ) value.toLong() else value.toString().toLong()
            PointDataMessages.PointValueType.DT_ENUM -> {
                // Enumerations carry only the ordinal, derived the same way as the integer types.
                val int = if(value is Double) value.toInt() else value.toString().toInt()
                val ev = PointDataMessages.EnumValue.newBuilder()
                ev.ordinal = int
                rawValueBuilder.enumeration = ev.build()
            }
            // Any value is accepted for text: 7.0 becomes "7.0".
            PointDataMessages.PointValueType.DT_CHAR -> rawValueBuilder.text = value.toString()
            else -> {
                // The message is only built when logging is enabled and a sink is attached
                val msg = { "Error, unable to convert ${valueType} in rawValueFromValue" }
                if (LogManager.enabled) {
                    LogManager.sink?.log(null, 0, null, TrackingArea.Model.toString(), 1, msg())
                }
            }
        }
        // For unmatched types the builder is still empty here, so the caller cannot tell a failed
        // conversion from a blank value.
        return rawValueBuilder.build()
    }
    /**
     * The match is exact and case-sensitive: "int4" maps to DT_INT4, but "Int4" maps to
     * UNKNOWN_TYPE.
     */
    fun valueTypeFromString(value: String): PointDataMessages.PointValueType {
        return when(value) {
            "int2" -> PointDataMessages.PointValueType.DT_INT2
            "int4" -> PointDataMessages.PointValueType.DT_INT4
            "int8" -> PointDataMessages.PointValueType.DT_INT8
            "real4" -> PointDataMessages.PointValueType.DT_REAL
            "real8" -> PointDataMessages.PointValueType.DT_DBLE
            "enumerated" -> PointDataMessages.PointValueType.DT_ENUM
            "string" -> PointDataMessages.PointValueType.DT_CHAR
            else ->
                PointDataMessages.PointValueType.UNKNOWN_TYPE
        }
    }
}
