/*
 * Carries the tag, asset, description and equipment names for a point-list update.
 */
package com.honeywell.operate.entities

class UpdatePointListRequest(
    // region declared fields
    var tag: String?,
    var asset: String?,
    var description: String?,
    var equipments: List<String>?)
    // endregion
