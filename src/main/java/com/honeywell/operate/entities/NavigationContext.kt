/*
 * Reads an optional row index, table cursor id and table update id from a JSON object; each
 * property stays null when its key is absent.
 */
package com.honeywell.operate.entities

import com.google.gson.JsonObject

class NavigationContext(data: JsonObject) {
    var rowIndex: Int? = null
    var tableCursorId: String? = null
    var tableUpdateId: Int? = null

    init {
        if (data["rowIndex"] != null) {
            rowIndex = data["rowIndex"].asInt
        }

        if (data["tableCursorId"] != null) {
            tableCursorId = data["tableCursorId"].asString
        }

        if (data["tableUpdateId"] != null) {
            tableUpdateId = data["tableUpdateId"].asInt
        }
    }
}
