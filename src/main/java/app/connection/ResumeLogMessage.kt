/*
 * Builds log text naming the cursor's table id and window size when table updates resume.
 */
package app.connection

internal class ResumeLogMessage(private val cursor: SessionInfo) : () -> String {
    override fun invoke(): String {
        return "ResumeTableUpdates | Resuming table updates for ${cursor.tableId} | windowSize ${cursor.windowSize}"
    }
}
