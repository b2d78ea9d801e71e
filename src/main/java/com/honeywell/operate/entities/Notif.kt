/*
 * Holds one notification: its cookie, an integer state and its fields.
 */
package com.honeywell.operate.entities

class Notif {
    var cookie: Int = 0
    var state: Int = 0
    var fields: List<Field> = emptyList()
}
