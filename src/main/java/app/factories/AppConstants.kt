package app.factories

import com.honeywell.operate.entities.Asset

/**
 * Constants shared across the app. Only the members that the code reads are here; values that no
 * caller fixes are the plainest ones that work (see each comment).
 */
object AppConstants {
    /** Auto-lock timeout minutes to seconds. */
    const val SECONDS_PER_MINUTE = 60
    /** Seconds to milliseconds; a Long, so the products passed to Date(Long) are Long. */
    const val MILLIS_PER_SECOND = 1000L
    /** Token lifetimes are given in seconds and stored as milliseconds. */
    const val MILLIS = 1000L
    /** The trend chart's time unit is the second. */
    const val millisPerUnit = 1000L
    const val minuteLength = 60
    const val hourLength = 3600
    const val dayLength = 86400
    /** Tick intervals (seconds) above which the date labels drop the day, then the month. */
    const val DAY_MONTH_THRESHOLD = dayLength
    const val MONTH_YEAR_THRESHOLD = 30 * dayLength
    const val YEAR_THRESHOLD = 365 * dayLength
    /** Ranges and spans below these count as zero-width (only a flat range falls back to 1.0). */
    const val MIN_RANGE = 0.000001
    const val MIN_SPAN = 0.000001
    const val minimumRange = 0.000001
    /** "Long ago" for the trend's left limit is 100 of these, in seconds after the epoch. */
    const val HISTORY_UNITS = 1
    /** Samples in one history block: a 60 s interval gives 6000 s. */
    const val BLOCK_SIZE = 100
    /** Page number of the live page, which no history page uses (history pages are 0 and below). */
    const val LIVE_PAGE = 1
    /** A trend offset that was never set; new trend settings start unset, at the current time. */
    const val UNSET_TIME = 0
    const val defaultOffset = UNSET_TIME
    const val trendTitle = "Trend"
    /** The logging host preference (pref_debug_args in the settings screen). */
    const val hostPrefKey = "pref_debug_args"
    const val clientVersion = 1
    /** The alarm and event views of the notification services. */
    const val NOTIFICATION_VIEW_ID = "alarms"
    const val EVENT_VIEW_ID = "events"
    const val primaryAlarmsMode = NOTIFICATION_VIEW_ID
    const val secondaryAlarmsMode = EVENT_VIEW_ID
    /** Point types whose views are titled by their view label, unless shown as a page part. */
    const val VIEW_LABEL_POINT_TYPE = "asset"
    const val SECONDARY_VIEW_LABEL_POINT_TYPE = "equipment"
    const val PAGE_PART_VISUALIZATION = "pagePart"
    /** Navigation key that attaches a section; every other key detaches. */
    const val attachKey = "attach"
    const val APP_SUPPORT_FILENAME = "AppSupport.zip"
    const val APP_SUPPORT_SUBJECT = "App Support"
    /** The selection before any asset is chosen: an asset with no tag, label or children. */
    val defaultAsset = Asset("", "", emptyList())
}
