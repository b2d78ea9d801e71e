/*
 * Holds one filter expression as text, empty by default.
 */
package com.honeywell.operate.entities

class NotifSqlFilter {
    var filter: String = ""
}
