/*
 * Reads an optional name and path from a JSON object. Its list helper is what PagePart uses for
 * its pointDataDefinition array.
 */
package com.honeywell.operate.entities

import com.google.gson.JsonArray
import com.google.gson.JsonObject

class PointDataDefinition {
    var name: String? = null
    var path: String? = null

    constructor() {}
    constructor(data: JsonObject) {
        if (data.get("name") != null) {
            name = data["name"].asString
        }
        if (data.get("path") != null) {
            path = data["path"].asString
        }
    }

    /**
     * Needs a non-null array made only of JSON objects. There is no null handling, unlike the
     * PagePart version.
     */
    fun constructModelArrayFromJsonArray(data: JsonArray): List<PointDataDefinition> {
        val modelArray = ArrayList<PointDataDefinition>()
        for (item in data) {
            modelArray.add(PointDataDefinition(item as JsonObject))
        }
        return modelArray
    }
}
