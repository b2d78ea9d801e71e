/*
 * String constants that name the three filter scopes: Asset, Equipment and System.
 */
package com.honeywell.operate.entities

object FilterScope {
    const val asset = "Asset"
    const val equipment = "Equipment"
    const val system = "System"
}
