/*
 * Supplies the log text for a failed Plexus health check.
 */
package app.connection

object HealthCheckFailedLogger : Function0<String> {
  override fun invoke(): String = "Plexus health check failed"
}
