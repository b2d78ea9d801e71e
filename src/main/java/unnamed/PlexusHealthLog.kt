/*
 * Supplies a plexus health log message prefixed with the session id and user id. Type 0 reports
 * disconnection after 30 seconds without cursor updates and type 1 intermittent health after 20;
 * other types throw.
 */
package unnamed

import app.connection.SessionInfo

class PlexusHealthLog(
    private val type: Int,
    private val session: Any,
    private val reason: Any
) : Function0<String> {

    override fun invoke(): String {
        return when (type) {
            0 -> "${(session as SessionInfo).sessionId} ${session.userId} | No cursor update received for 30 seconds. Setting plexus state to disconnected."
            1 -> "${(session as SessionInfo).sessionId} ${session.userId} | No cursor update received for 20 seconds. Setting plexus health to intermittent."
            else -> throw NullPointerException()
        }
    }
}
