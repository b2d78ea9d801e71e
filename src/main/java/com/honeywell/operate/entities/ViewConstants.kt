package com.honeywell.operate.entities

/**
 * trendViewName holds the same string as ViewType.trend.
 */
object ViewConstants {

    // region Declared Variables
	const val trendViewName: String = "trend"
    // endregion
}
