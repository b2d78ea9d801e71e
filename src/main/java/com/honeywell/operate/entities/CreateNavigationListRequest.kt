/*
 * Holds the parameters for creating a navigation list: a nullable cursor id, an update id, an
 * offset and a window size.
 */
package com.honeywell.operate.entities

class CreateNavigationListRequest {
    var cursorId: String?
    var updateId: Int
    var offset: Int
    var windowSize: Int
    constructor(cursorId: String?, updateId: Int, offset: Int, windowSize: Int) {
        this.cursorId = cursorId
        this.updateId = updateId
        this.offset = offset
        this.windowSize = windowSize
    }
}
