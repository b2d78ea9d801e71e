/*
 * Holds a value to write, its value type string, the point parameter and optional control
 * confirmation data, all null at first.
 */
package com.honeywell.operate.entities

class WritePointRequest {
    // region declared fields
    var value: Any?
    var valueType: String?
    var pointParameter: PointParameter?
    var controlConfirm: ControlConfirmRequestData?
// endregion

    // region constructors
    constructor() {
        this.value = null
        this.valueType = null
        this.pointParameter = null
        this.controlConfirm = null
    }
    // endregion
}
