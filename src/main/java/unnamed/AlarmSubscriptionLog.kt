/*
 * Supplies a fixed log message about creating or updating an alarm summary subscription, chosen by
 * type; the companion holds shared instances and other types throw.
 */
package unnamed

class AlarmSubscriptionLog(
    private val type: Int
) : Function0<String> {

    companion object {
        val CREATING = AlarmSubscriptionLog(1)
        val UPDATING = AlarmSubscriptionLog(0)
    }

    override fun invoke(): String {
        when (type) {
            0 -> return "CreateOrUpdateAlarmSummarySubscription | Updating subscription"
            1 -> return "CreateOrUpdateAlarmSummarySubscription | Creating subscription"
            else -> throw NullPointerException()
        }
    }
}
