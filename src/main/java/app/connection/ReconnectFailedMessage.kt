/*
 * Builds the level-4 log text that ReconnectFunction writes, with the exception's string form in
 * it.
 */
package app.connection

internal class ReconnectFailedMessage(private val exception: Exception) : () -> String{
    override fun invoke(): String {
        return "Reconnect failed -- clear certificate and retry $exception)"
    }
}
