/*
 * Two navigation modes, paginate or scroll; fromInt returns Scroll for 1 and Paginate for any
 * other code.
 */
package com.honeywell.operate.entities

enum class NotifSubscribeNavigation(val x: Int) {
    Paginate(0),
    Scroll(1);

    companion object {
        private val map = values().associateBy(NotifSubscribeNavigation::x)
        fun fromInt(type: Int) = map[type] ?: Paginate
    }
}
