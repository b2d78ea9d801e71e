/*
 * Supplies the log text written after an alarm summary count subscription is kept alive.
 */
package app.connection

object KeepAliveDoneLogger : Function0<String> {
  override fun invoke(): String = "KeepAliveSubscriptions | Kept alive alarm summary count subscription"
}
