/*
 * Holds one sort value as a string, empty by default.
 */
package com.honeywell.operate.entities

class NotifSort {
    var value: String = ""
}
