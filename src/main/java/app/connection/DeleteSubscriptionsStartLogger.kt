/*
 * Supplies the log text written when deletion of alarm count subscriptions begins.
 */
package app.connection

object DeleteSubscriptionsStartLogger : Function0<String> {
  override fun invoke(): String {
    return "DeleteSubscriptions | Deleting alarm count subscriptions"
  }
}
