/*
 * A named field with an optional NotifFieldValue and an integer value type.
 */
package com.honeywell.operate.entities

class Field {
    var name: String = ""
    var value: NotifFieldValue? = null
    var valueType: Int = 0
}
