/*
 * Holds a confirmation type that is never null, because a null argument becomes
 * ControlConfirmType.Default.
 */
package com.honeywell.operate.entities

class ControlConfirmResponseData {
    val type: ControlConfirmType
    constructor(type: ControlConfirmType?) {
        if (type == null) {
            this.type = ControlConfirmType.Default
        } else {
            this.type = type
        }
    }
}
