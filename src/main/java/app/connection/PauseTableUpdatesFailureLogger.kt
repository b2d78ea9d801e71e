/*
 * Supplies the log text for a failed pause of table updates.
 */
package app.connection

object PauseTableUpdatesFailureLogger : Function0<String> {
  override fun invoke(): String = "Unable to pause table updates"
}
