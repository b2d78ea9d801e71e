/*
 * Lists the trend scale modes; TrendDefinition's parser sets only auto and custom.
 */
package com.honeywell.operate.entities

enum class TrendScaleMode {
    auto,
    custom,
    point
}
