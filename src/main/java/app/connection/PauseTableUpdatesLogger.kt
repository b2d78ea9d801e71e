/*
 * Builds the log line confirming that table updates were paused, naming the table id from
 * SessionInfo.
 */
package app.connection

internal class PauseTableUpdatesLogger(
  private val tableUpdate: SessionInfo
) : Function0<String> {
  override fun invoke(): String = "PauseTableUpdates | Paused table updates for " +
      "${tableUpdate.tableId}"
}
