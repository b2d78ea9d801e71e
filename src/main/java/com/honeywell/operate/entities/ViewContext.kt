/*
 * Describes the point and view being displayed: the point's name, type and label, the view's name
 * and label, and a visualization string, all read from JSON as strings. The JSON constructor sets
 * each field to null and fills only the keys present, so missing keys stay null. Unlike the
 * UpdateInfo and Value converters, constructModelArrayFromJsonArray here takes a non-null
 * JsonArray, so callers must handle null before calling it.
 */
package com.honeywell.operate.entities

import com.google.gson.JsonArray
import com.google.gson.JsonObject

class ViewContext {
    // region declared fields
    var pointName: String?
    var pointType: String?
    var pointLabel: String?
    var viewName: String?
    var viewLabel: String?
    var visualization: String?
    // endregion

    // region constructors
    constructor() {
        this.pointName = null
        this.pointType = null
        this.pointLabel = null
        this.viewName = null
        this.viewLabel = null
        this.visualization = null
    }

    /**
     * Each present key is read with asString, so a numeric value arrives as its text and a nested
     * object throws.
     */
    constructor(data: JsonObject) {

        this.pointName = null
        this.pointType = null
        this.pointLabel = null
        this.viewName = null
        this.viewLabel = null
        this.visualization = null
        // region fields
        if (data.get("pointName") != null) {
            this.pointName = data.get("pointName").asString
        }

        if (data.get("pointType") != null) {
            this.pointType = data.get("pointType").asString
        }

        if (data.get("pointLabel") != null) {
            this.pointLabel = data.get("pointLabel").asString
        }

        if (data.get("viewName") != null) {
            this.viewName = data.get("viewName").asString
        }

        if (data.get("viewLabel") != null) {
            this.viewLabel = data.get("viewLabel").asString
        }

        if (data.get("visualization") != null) {
            this.visualization = data.get("visualization").asString
        }
        // endregion
    }
    // endregion

    // region model converting methods
    fun constructModelArrayFromJsonArray(data: JsonArray): List<ViewContext> {
        val array = arrayListOf<ViewContext>()
        for (element in data) {
            val jsonObject = element as JsonObject
            array.add(ViewContext(jsonObject))
        }
        return array
    }
    // endregion
}
