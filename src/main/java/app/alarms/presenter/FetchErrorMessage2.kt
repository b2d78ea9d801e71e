/*
 * Supplies the log text written when DetailPresenter's view definition fetch fails.
 */
package app.alarms.presenter

object FetchErrorMessage2 : () -> String {
    override fun invoke(): String {
        return "FetchViewDefinitions | Failed to get alarm summary and history view definitions"
    }

}
