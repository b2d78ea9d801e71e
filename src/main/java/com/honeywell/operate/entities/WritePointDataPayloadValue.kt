/*
 * Carries a raw data value plus NaN and infinity flags; toValue returns a special Float when a
 * flag is set and returns data otherwise.
 */
package com.honeywell.operate.entities

class WritePointDataPayloadValue {
    // region declared fields
    var data: Any?
    var isNan: Boolean?
    var isInf: Boolean?
    var isNInf: Boolean?
    // endregion

    // region constructors
    constructor() {
        this.data = null
        this.isNan = null
        this.isInf = null
        this.isNInf = null
    }

    // endregion
    fun toValue(): Any? {
        // Flags are checked in the order NaN, +Inf, -Inf, and null counts as false. For example,
        // isNan and isInf both true returns Float.NaN, and all flags null returns data unchanged.
        when {
            isNan == true -> {
                return Float.NaN
            }
            isInf == true -> {
                return Float.POSITIVE_INFINITY
            }
            isNInf == true -> {
                return Float.NEGATIVE_INFINITY
            }
        }
        return data
    }
}
