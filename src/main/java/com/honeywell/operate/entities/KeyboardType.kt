/*
 * Two keyboard kinds, each keyed by an integer code.
 */
package com.honeywell.operate.entities

enum class KeyboardType(val x: Int) {
    Default(0),
    Numeric(1);

    companion object {
        private val map = KeyboardType.values().associateBy(KeyboardType::x)

        /**
         * Unknown codes, such as 5, fall back to Default.
         */
        fun fromInt(type: Int) = map[type] ?: Default
    }
}
