/*
 * Notification action codes; fromInt maps 2, 5 and 6 to their entries and any other number to
 * Undefined.
 */
package com.honeywell.operate.entities

enum class NotifActionType(val x: Int) {
    Undefined(0),
    Ack(2),
    Shelve(5),
    Unshelve(6);

    companion object {
        private val map = NotifActionType.values().associateBy(NotifActionType::x)
        fun fromInt(type: Int) = map[type] ?: Undefined
    }
}
