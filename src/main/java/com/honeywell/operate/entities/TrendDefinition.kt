/*
 * Holds a trend's settings parsed from a Gson JsonObject: high and low scale, period, sample
 * interval, scale and range modes, and a nested PagePart table. The JSON constructor first sets
 * every field to null and then fills only the keys that are present, so an absent key leaves null
 * rather than a default. Mode strings are matched literally, and an unmatched value leaves that
 * mode null.
 */
package com.honeywell.operate.entities

import com.google.gson.JsonObject

class TrendDefinition {
    // region declared fields
    var title: String?
    var table: PagePart?
    var viewName: String?
    var highScale: Double?
    var lowScale: Double?
    var period: Int?
    var sampleInterval: Int?
    var scaleMode: TrendScaleMode?
    var rangeMode: TrendRangeMode?
// endregion

    // region constructors
    constructor() {
        table = null
        this.title = null
        this.viewName = null
        this.highScale = null
        this.lowScale = null
        this.period = null
        this.sampleInterval = null
        this.scaleMode = null
        this.rangeMode = null
    }

    /**
     * Keys are looked up with JsonObject.get, which returns null only for a missing key; a key
     * holding JSON null passes the check, and the following as* accessor then throws.
     */
    constructor(data: JsonObject) {

        this.table = null
        this.title = null
        this.viewName = null
        this.highScale = null
        this.lowScale = null
        this.period = null
        this.sampleInterval = null
        this.scaleMode = null
        this.rangeMode = null
        // region fields
        if (data.get("table") != null) {
            // The table value must be a JSON object, or this cast throws.
            this.table = PagePart(data.get("table") as JsonObject)
        }

        if (data.get("highScale") != null) {
            this.highScale = data.get("highScale").asDouble
        }

        if (data.get("lowScale") != null) {
            this.lowScale = data.get("lowScale").asDouble
        }

        if (data.get("period") != null) {
            this.period = data.get("period").asInt
        }

        if (data.get("sampleInterval") != null) {
            this.sampleInterval = data.get("sampleInterval").asInt
        }

        // Only "auto" and "custom" are mapped, and the match is case-sensitive; "point", "Auto" or
        // any other string leaves scaleMode null.
        if (data.get("scaleMode") != null && data.get("scaleMode").asString == "auto") {
            this.scaleMode = TrendScaleMode.auto
        } else if (data.get("scaleMode") != null && data.get("scaleMode").asString == "custom") {
            this.scaleMode = TrendScaleMode.custom
        }

        if (data.get("rangeMode") != null && data.get("rangeMode").asString == "single") {
            this.rangeMode = TrendRangeMode.single
        } else if (data.get("rangeMode") != null && data.get("rangeMode").asString == "individual") {
            this.rangeMode = TrendRangeMode.individual
        }
        // endregion
    }
    // endregion
}
