/*
 * Defines the string names of the tabular, trend and schematic view types.
 */
package com.honeywell.operate.entities

object ViewType {

    // region Declared Variables
	const val tabular: String = "tabular"
    const val trend: String = "trend"
	const val schematic: String = "schematic"

    // endregion
}
