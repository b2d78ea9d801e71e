/*
 * String constants for the point types equipment and asset.
 */
package com.honeywell.operate.entities

object PointType {
    const val equipment = "equipment"
    const val asset = "asset"
}
