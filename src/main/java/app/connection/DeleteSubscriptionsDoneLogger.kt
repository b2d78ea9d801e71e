/*
 * Supplies the log text written after an alarm summary count subscription is deleted.
 */
package app.connection

object DeleteSubscriptionsDoneLogger : Function0<String> {
  override fun invoke(): String {
    return "DeleteSubscriptions | Deleted alarm summary count subscription"
  }
}
