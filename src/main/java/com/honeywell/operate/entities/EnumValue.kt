/*
 * One enumeration entry, made of its integer ordinal and optional text.
 */
package com.honeywell.operate.entities

class EnumValue {
    var ordinal: Int = 0
    var text: String? = null
}
