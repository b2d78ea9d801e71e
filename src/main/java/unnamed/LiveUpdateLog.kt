/*
 * Supplies fixed log messages for live data updates: ignoring an out of order update, recovering
 * from one through updateTableCursor, and failing to find cells in an update. The companion names
 * the three shared instances, and other types throw.
 */
package unnamed

class LiveUpdateLog(private val type: Int) : Function0<String> {

    override fun invoke(): String {
        return when (type) {
            0 -> "UpdateLiveUpdate | Ignoring out of order data update"
            1 -> "${"UpdateLiveUpdate | Data update was out of order and not handled. Calling updateTableCursor in attempt to correct state"}"
            2 -> "${"ProcessDataUpdate | Could not find cells within data update"}"
            else -> throw NullPointerException()
        }
    }

    companion object {
        val IGNORE_OUT_OF_ORDER = LiveUpdateLog(0)
        val RECOVER = LiveUpdateLog(1)
        val MISSING_CELLS = LiveUpdateLog(2)
    }
}
