/*
 * Combines optional base, equipment, entity and time filters; each may stay null.
 */
package com.honeywell.operate.entities

class NotifFilter {
    var baseFilter: NotifSqlFilter? = null
    var equipmentFilters: NotifFilterList? = null
    var entityFilters: NotifFilterList? = null
    var timeFilter: NotifTimeFilter? = null
}
