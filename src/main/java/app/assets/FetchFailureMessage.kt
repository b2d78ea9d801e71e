package app.assets

/**
 * Builds the log text for a failed view-definition fetch, appending the exception's string form.
 */
class FetchFailureMessage(private val error: Exception) : () -> String {

	override fun invoke(): String {
		return "GetViewDefinition failed | $error"
	}
}
