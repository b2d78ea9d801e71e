/*
 * Maps integer time filter codes 0 to 6 to enum values; fromInt turns any other code, such as 9,
 * into LiveView.
 */
package com.honeywell.operate.entities

enum class TimeFilterType(val x: Int) {
    LiveView(0),
    Today(1),
    SpecificDay(2),
    After(3),
    Before(4),
    Between(5),
    LastWeek(6);

    companion object {
        private val map = values().associateBy(TimeFilterType::x)
        fun fromInt(type: Int) = map[type] ?: LiveView
    }

}
