/*
 * Pairs a nullable cursor id with a raw JsonObject of update data, both fixed once built.
 */
package com.honeywell.operate.entities

import com.google.gson.JsonObject

class CursorUpdate {
    val cursorId: String?
    val updateInfo: JsonObject
    constructor(cursorId: String?, updateInfo: JsonObject) : super() {
        this.cursorId = cursorId
        this.updateInfo = updateInfo
    }
}
