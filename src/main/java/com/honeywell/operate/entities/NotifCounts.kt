/*
 * Holds the filtered and unfiltered totals for one numeric count type.
 */
package com.honeywell.operate.entities

class NotifCounts {
    var type: Int = 0
    var totalFilteredCount: Int = 0
    var totalUnfilteredCount: Int = 0
}
