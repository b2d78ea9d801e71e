/*
 * Holds a seconds-and-nanoseconds time value, both null until assigned.
 */
package com.honeywell.operate.entities

class Timestamp {
    var seconds: Long? = null
    var nanos: Int? = null
}
