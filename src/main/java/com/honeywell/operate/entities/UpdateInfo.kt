/*
 * Models one update batch parsed from JSON: Row entries plus a total row count, an update id and a
 * sequence number. The JSON constructor sets each field to null, then fills only the keys present,
 * handing the rows array to Row's own array converter. constructModelArrayFromJsonArray is an
 * instance method, so callers invoke it on a throwaway UpdateInfo().
 */
package com.honeywell.operate.entities

import com.google.gson.JsonArray
import com.google.gson.JsonObject

class UpdateInfo {
    // region declared fields
    var rows: List<Row>?
    var totalRows: Int?
    var updateId: Int?
    var sequenceNo: Int?
    // endregion

    // region constructors
    constructor() {
        this.rows = null
        this.totalRows = null
        this.updateId = null
        this.sequenceNo = null
    }

    constructor(data: JsonObject) {

        this.rows = null
        this.totalRows = null
        this.updateId = null
        this.sequenceNo = null
        // region fields
        if (data.get("rows") != null) {
            this.rows = Row().constructModelArrayFromJsonArray(data.get("rows") as JsonArray)
        }

        if (data.get("totalRows") != null) {
            this.totalRows = data.get("totalRows").asInt
        }

        if (data.get("updateId") != null) {
            this.updateId = data.get("updateId").asInt
        }

        if (data.get("sequenceNo") != null) {
            this.sequenceNo = data.get("sequenceNo").asInt
        }
        // endregion
    }
    // endregion

    // region model converting methods
    fun constructModelArrayFromJsonArray(data: JsonArray?): List<UpdateInfo> {
        val array = arrayListOf<UpdateInfo>()
        // A null array yields an empty list, and any element that is not a JSON object makes the
        // cast throw.
        if (data != null) {
            for (element in data) {
                val jsonObject = element as JsonObject
                array.add(UpdateInfo(jsonObject))
            }
        }
        return array
    }
    // endregion
}
