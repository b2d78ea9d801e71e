/*
 * Holds the fields for writing a point value: display units, name and value text, param, value
 * type, a completionHandler string, the point, and a WritePointDataPayloadValue, all starting
 * null.
 */
package com.honeywell.operate.entities

class WritePointDataPayload {
    // region declared fields
    var displayUnits: String?
    var displayName: String?
    var displayValue: String?
    var param: String?
    var valueType: String?
    var completionHandler: String?
    var point: String?
    var value: WritePointDataPayloadValue?
    // endregion

    // region constructors
    constructor() {
        this.displayUnits = null
        this.displayName = null
        this.displayValue = null
        this.param = null
        this.valueType = null
        this.completionHandler = null
        this.point = null
        this.value = null
    }
    // endregion
}
