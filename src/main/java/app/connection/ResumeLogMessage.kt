package app.connection

internal class ResumeLogMessage(private val source: ResumeSuccessHandler) : () -> String {
    /**
     * The text is built only when invoked, reading table name and window size at that moment.
     */
    override fun invoke(): String {
        return "ResumeTableUpdates | Resuming table updates for ${source.tableName} | windowSize ${source.cursor.windowSize}"
    }
}
