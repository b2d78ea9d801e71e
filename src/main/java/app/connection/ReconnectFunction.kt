/*
 * Handles a failed reconnect by logging it at level 4. It retries through
 * connectWithFallback(host, true) only when the error is an AuthFailure and rethrows any other
 * exception.
 */
package app.connection

import app.logging.LogManager
import app.logging.TrackingArea

internal class ReconnectFunction(private val owner: ConnectionManager, private val host: String) : (Exception) -> Any {
    override fun invoke(error: Exception): Any = error.let {
        if (LogManager.enabled) {
            LogManager.logger?.log(null, 0, null, TrackingArea.Network.toString(), 4, ReconnectFailedMessage(it).invoke())
        }
        if (it is AuthFailure) {
            owner.connectWithFallback(host, true)
        } else {
            throw it
        }
    }
}
