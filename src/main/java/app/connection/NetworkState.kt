package app.connection

/**
 * A connection state paired with a timestamp
 */
class NetworkState(val timestamp: Long, val state: ConnectionState)
