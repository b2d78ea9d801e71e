/*
 * When invoked, supplies the fixed log text for a failed disconnect.
 */
package app.connection

/**
 * disconnection failure log
 */
object DisconnectFailureLog : () -> Any {
    override fun invoke(): Any {
        return "Unable to disconnect from plexus"
    }
}
