/*
 * Holds a notification field value in nullable slots, one per supported value kind.
 */
package com.honeywell.operate.entities

class NotifFieldValue {
    var text: String? = null
    var int4: Int? = null
    var int8: Long? = null
    var dbl: Double? = null
    var time: Timestamp? = null
    var uint4: Int? = null
    var uint8: Long? = null
    var boolean: Boolean? = null
}
