/*
 * Enumeration values for one point parameter, with an integer status code.
 */
package com.honeywell.operate.entities

class EnumValueSet {
    var pointParam: PointParameter? = null
    var status: Int = 0
    var values: List<EnumValue> = emptyList()
}
