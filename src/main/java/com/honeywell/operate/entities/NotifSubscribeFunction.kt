/*
 * Subscription request functions coded 0 to 4, from Subscribe through KeepAlive; fromInt maps any
 * unlisted code to Unknown.
 */
package com.honeywell.operate.entities

enum class NotifSubscribeFunction(val x: Int) {
    Unknown(0),
    Subscribe(1),
    Modify(2),
    Cancel(3),
    KeepAlive(4);

    companion object {
        private val map = NotifSubscribeFunction.values().associateBy(NotifSubscribeFunction::x)
        fun fromInt(type: Int) = map[type] ?: NotifSubscribeFunction.Unknown
    }
}
