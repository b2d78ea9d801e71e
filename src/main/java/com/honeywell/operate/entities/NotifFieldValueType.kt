/*
 * Codes 0 to 8 naming the kind of a field value; fromInt gives Unknown for any code not listed.
 */
package com.honeywell.operate.entities

enum class NotifFieldValueType(val x: Int) {
    Unknown(0),
    Text(1),
    Int4(2),
    Int8(3),
    Dble(4),
    Time(5),
    Uint4(6),
    Uint8(7),
    Boolean(8);

    companion object {
        private val map = values().associateBy(NotifFieldValueType::x)
        fun fromInt(type: Int) = map[type] ?: Unknown
    }
}
