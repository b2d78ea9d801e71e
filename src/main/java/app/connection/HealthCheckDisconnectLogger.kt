/*
 * Supplies the log text written when Plexus is disconnected because a health check is overdue.
 */
package app.connection

object HealthCheckDisconnectLogger : Function0<String> {
  override fun invoke(): String {
    return "Disconnecting plexus because health check has not been sent for more than 20 seconds"
  }
}
