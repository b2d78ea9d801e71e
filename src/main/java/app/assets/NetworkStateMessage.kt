package app.assets

import app.connection.NetworkState

/**
 * Formats a network update for logging, showing only its state value.
 */
class NetworkStateMessage(private val networkState: NetworkState) : () -> String {

	override fun invoke(): String {
		return "Network state updated: ${networkState.state}"
	}
}
