/*
 * Carries table, cursor, sort, filter and paging window values for a cursor request.
 */
package com.honeywell.operate.entities

class TableCursorRequest(
    val tableId: String?,
    var cursorId: String?,
    val sort: String?,
    var filter: String?,
    val offset: Int,
    val windowSize: Int) {
}
