/*
 * Builds the log text for a default point failure; a null message prints as "null".
 */
package app.login

class DefaultPointErrorMessage(
    private val error: Exception
) : () -> String {

    override fun invoke(): String {
        return "Failed to get default point | ${error.localizedMessage}"
    }
}
