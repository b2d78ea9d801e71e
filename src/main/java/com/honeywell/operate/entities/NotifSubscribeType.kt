/*
 * Maps numeric subscription types to named constants. fromInt looks up a prebuilt table, so
 * fromInt(5) gives AllAlarms and any unlisted number gives Unknown.
 */
package com.honeywell.operate.entities

enum class NotifSubscribeType(val x: Int)
{
    Unknown(0x00),
    Alarms(0x01),
    SystemAlarms(0x02),
    Alerts(0x03),
    Messages(0x04),
    AllAlarms(0x05),
    Recommendations(0x06),
    LocalEvents(0x07),
    GlobalEvents(0x08);

    companion object
    {
        private val map = NotifSubscribeType.values().associateBy(NotifSubscribeType::x)
        fun fromInt(type: Int) = map[type] ?: Unknown
    }
}
