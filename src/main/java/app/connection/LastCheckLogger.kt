/*
 * Builds the log line stating how long ago the last health check ran; for example, a lastCheckTime
 * of 15000 and a lastHealthCheckTime of 10000 give 5000.
 */
package app.connection

class LastCheckLogger(
  private val healthChecker: PlexusClient,
  private val lastCheckTime: Long
) : Function0<String> {
  override fun invoke(): String = "Last check ${lastCheckTime - healthChecker.lastHealthCheckTime} ms ago"
}
