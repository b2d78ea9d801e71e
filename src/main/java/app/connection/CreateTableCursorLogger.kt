/*
 * Builds, on demand, the log line for a finished CreateTableCursor step, naming the table, the
 * cursor id and the time taken.
 */
package app.connection

import android.os.SystemClock
import hsc.TableCursorMessages

class CreateTableCursorLogger(
  private val cursor: SessionInfo,
  session: SessionInfo,
  manager: TableCursorManager,
  private val tableId: String,
  update: TableCursorMessages.CursorUpdate,
  private val startTime: Long
) : Function0<String> {

  /**
   * Time is shown in seconds, so startTime must come from SystemClock.elapsedRealtime; for
   * example, a start of 1000 and a current time of 3500 give 2.5.
   */
  override fun invoke(): String = "\uD83C\uDFC1 CreateTableCursor | TableId $tableId | Assign " +
      "cursorId ${cursor.cursorId} | Took ${(SystemClock.elapsedRealtime() - startTime) / 1000.0}"
}
