/*
 * Builds Row models from Gson JSON, where each row's cells are parsed by Cell and any absent key
 * leaves its field null.
 */
package com.honeywell.operate.entities

import com.google.gson.JsonArray
import com.google.gson.JsonObject

class Row {

    var cells: List<Cell>? = null
    var index: Int? = null
    var completeUpdate: Boolean? = null

    /**
     * Called on a throwaway Row; a null array yields an empty list, and each element must be a
     * JsonObject or the cast throws.
     */
    fun constructModelArrayFromJsonArray(data: JsonArray?): List<Row> {
        val models = mutableListOf<Row>()
        data?.forEach { models.add(Row(it as JsonObject)) }
        return models
    }

    constructor()

    constructor(data: JsonObject) {

        if (data["cells"] != null) {
            cells = Cell().constructModelArrayFromJsonArray(data["cells"] as JsonArray)
        }

        if (data["index"] != null) {
            index = data["index"].asInt
        }

        if (data["completeUpdate"] != null) {
            completeUpdate = data["completeUpdate"].asBoolean
        }

    }
}
