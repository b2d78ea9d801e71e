/*
 * Holds the error state of a point write, with control confirmation data only when the
 * two-argument constructor is used; otherwise that field stays null.
 */
package com.honeywell.operate.entities

class WritePointResponse {

    var status: ErrorState

    var controlConfirm: ControlConfirmResponseData? = null

    constructor(status: ErrorState) {
        this.status = status
    }

    constructor(status: ErrorState, controlConfirm: ControlConfirmResponseData) : this(status) {
        this.controlConfirm = controlConfirm
    }
}
