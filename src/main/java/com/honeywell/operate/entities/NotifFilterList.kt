/*
 * Holds a list of filter strings, empty by default.
 */
package com.honeywell.operate.entities

class NotifFilterList {
    var filters: List<String> = emptyList()
}
