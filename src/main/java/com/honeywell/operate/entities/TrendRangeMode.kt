/*
 * Lists the two range modes a TrendDefinition can parse from JSON.
 */
package com.honeywell.operate.entities

enum class TrendRangeMode {
    single,
    individual
}
