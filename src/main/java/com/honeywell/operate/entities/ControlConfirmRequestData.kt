/*
 * Immutable pair of a confirmation type and a confirmed flag, both fixed at construction.
 */
package com.honeywell.operate.entities

class ControlConfirmRequestData {
    val type: ControlConfirmType
    val isControlConfirmed: Boolean
    constructor(type: ControlConfirmType, isControlConfirmed: Boolean) {
        this.type = type
        this.isControlConfirmed = isControlConfirmed
    }
}
