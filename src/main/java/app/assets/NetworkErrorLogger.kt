/*
 * Logs a failed fetch to the network area at level 0, building the message only when logging is
 * enabled.
 */
package app.assets

import app.logging.LogManager
import app.logging.TrackingArea

object NetworkErrorLogger : (Exception) -> Unit {

	override fun invoke(error: Exception) {
		if (LogManager.enabled) {
			LogManager.logger?.log(null, 0, null, TrackingArea.Network.toString(), 0, FetchFailureMessage(error)())
		}
	}
}
