package com.honeywell.operate.entities

/**
 * Both fields default to null, so TrendTime() builds an empty instance.
 */
class TrendTime(
    // region declared fields
    var time: Int? = null,
    var bias: Int? = null)
    // endregion
