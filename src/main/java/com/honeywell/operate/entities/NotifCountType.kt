/*
 * Notification count categories numbered 0 to 6; fromInt returns the matching entry, or Unknown
 * for any number outside that range.
 */
package com.honeywell.operate.entities

enum class NotifCountType(val x: Int) {
    Unknown(0),
    Unacked(1),
    Ack(2),
    Shelved(3),
    Suppressed(4),
    Stale(5),
    Event(6);

    companion object {
        private val map = values().associateBy(NotifCountType::x)
        fun fromInt(type: Int) = map[type] ?: Unknown
    }
}
