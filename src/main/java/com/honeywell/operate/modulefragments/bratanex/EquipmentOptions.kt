/*
 * Holds a fixed set of option flags and a list of shape names. All of them are assigned once in
 * the init block and there are no constructor parameters, so every instance carries the same
 * values. Of the flags, loadInitialView and manageSession are the only ones set false.
 */
package com.honeywell.operate.modulefragments.bratanex

class EquipmentOptions {
    val pageReadyHandler: Boolean

    val internalNavigateHandler: Boolean

    val externalNavigateHandler: Boolean

    val serverDataPlugin: Boolean

    val directDataSourcePlugin: Boolean

    val hideHeaderDropdownsPlugin: Boolean

    val hideListEditing: Boolean

    val usePrimitives: Boolean

    val unsupportedShapes: List<String>

    val resetScrollingEnable: Boolean

    val loadInitialView: Boolean

    val manageSession: Boolean

    init {
        pageReadyHandler = true
        internalNavigateHandler = true
        externalNavigateHandler = true
        serverDataPlugin = true
        directDataSourcePlugin = true
        hideHeaderDropdownsPlugin = true
        hideListEditing = true
        loadInitialView = false
        manageSession = false
        usePrimitives = true
        // Two shape names, held as a read-only list through this type.
        unsupportedShapes = listOf("minitrend", "stsststxt")
        resetScrollingEnable = true
    }
}
