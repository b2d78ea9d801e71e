/*
 * Filter criteria: optional search text, asset contexts and named filters, all nullable.
 */
package com.honeywell.operate.entities

class FilterDefinition {
    var search: String? = null
    var assets: List<Context?>? = null
    var namedFilters: List<String?>? = null
}
