/*
 * Maps integer subscribe status codes to enum values, defaulting unknown codes to Ok.
 */
package com.honeywell.operate.entities

enum class SubscribeStatusType(val x: Int) {
    Ok(0),
    Failed(1);

    companion object {
        private val map = values().associateBy(SubscribeStatusType::x)
        fun fromInt(type: Int) = map[type] ?: Ok
    }
}
