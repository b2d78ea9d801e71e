/*
 * Supplies the log text written when keeping alarm count subscriptions alive begins.
 */
package app.connection

object KeepAliveStartLogger : Function0<String> {
  override fun invoke(): String = "KeepAliveSubscriptions | Keeping alive alarm count subscriptions"
}
