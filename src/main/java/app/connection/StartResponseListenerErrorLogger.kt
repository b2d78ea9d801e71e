/*
 * Builds the log line for an exception thrown by recv() in the response listener.
 */
package app.connection

class StartResponseListenerErrorLogger(
  private val error: RuntimeException
) : Function0<String> {
  override fun invoke(): String = "PlexusService::startResponseListener | recv() exception | $error"
}
