/*
 * Holds a nullable tag and description copied in from the constructor.
 */
package com.honeywell.operate.entities

class RenamePointListRequest(tag: String?, description: String?) {

    var tag: String? = null
    var description: String? = null

    init {
        this.tag = tag
        this.description = description
    }
}
