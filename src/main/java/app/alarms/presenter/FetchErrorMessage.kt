package app.alarms.presenter

/**
 * Supplies the log text as a function instead of a ready-made string.
 */
internal object FetchErrorMessage : () -> String {
    override fun invoke() = "FetchViewDefinitions | Failed to get alarm summary and history view definitions"
}
