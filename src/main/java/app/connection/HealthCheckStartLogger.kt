/*
 * Builds the health check start log line, including the toString form of the PlexusClient.
 */
package app.connection

class HealthCheckStartLogger(
  private val healthChecker: PlexusClient
) : Function0<String> {
  override fun invoke(): String = "Starting Plexus health check ${healthChecker}"
}
