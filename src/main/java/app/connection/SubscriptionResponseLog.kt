/*
 * When invoked, supplies the fixed log text for a received subscription response.
 */
package app.connection

/**
 * Log subscription response
 */
object SubscriptionResponseLog : () -> Any {
    override fun invoke(): Any {
        return "CreateOrUpdateAlarmSummarySubscription | Received subscription response"
    }
}
