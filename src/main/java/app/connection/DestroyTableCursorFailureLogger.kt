/*
 * Supplies the log text for a failed table cursor destruction.
 */
package app.connection

object DestroyTableCursorFailureLogger : Function0<String> {
  override fun invoke(): String = "Unable to destroy table cursor"
}
