/*
 * Parameters for fetching list data: a nullable list id, an offset and a window size.
 */
package com.honeywell.operate.entities

class GetNavigationListDataRequest {
    var listId: String?
    var offset: Int
    var windowSize: Int
    constructor(listId: String?, offset: Int, windowSize: Int) {
        this.listId = listId
        this.offset = offset
        this.windowSize = windowSize
    }
}
