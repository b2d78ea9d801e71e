/*
 * When invoked, supplies the fixed log text for an updated alarm subscription.
 */
package app.connection

/**
 * Log alarm subscription updated
 */
object AlarmSubscriptionUpdatedLog : () -> Any {
    override fun invoke(): Any {
        return "CreateOrUpdateAlarmSummarySubscription | Updated subscription"
    }
}
