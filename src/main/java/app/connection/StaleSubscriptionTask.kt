/*
 * For every open cursor of a TableCursorManager, measures the time since it was last seen and
 * downgrades the connection state when that gap is too long. The scan runs while holding the
 * owner's monitor.
 */
package app.connection

import app.logging.LogManager
import app.logging.TrackingArea
import unnamed.PlexusHealthLog
import java.util.TimerTask

internal class StaleSubscriptionTask(val owner: TableCursorManager) : TimerTask() {

    override fun run() {
        synchronized(owner) {
            for (cursor in owner.cursors.values.filter { !it.closed }) {

                // Cursors with no lastSeen value are skipped.
                val lastSeen = cursor.lastSeen ?: continue

                val stale = System.currentTimeMillis() - lastSeen.toLong()

                // A gap over 30000 ms sets disconnected, and a gap over 20000 ms up to 30000 ms
                // sets intermittent; for example, 25000 ms gives intermittent. Each stale cursor
                // makes its own call.
                if (stale > 30000) {
                    if (LogManager.enabled) {
                        LogManager.logger?.log(null, 0, null, TrackingArea.Network.toString(), 1, PlexusHealthLog(0, cursor, owner).invoke()?.toString() ?: "null")
                    }
                    owner.connectionManager.setSubscription(ConnectionState.disconnected)
                } else if (stale > 20000) {
                    if (LogManager.enabled) {
                        LogManager.logger?.log(null, 0, null, TrackingArea.Network.toString(), 1, PlexusHealthLog(1, cursor, owner).invoke()?.toString() ?: "null")
                    }
                    owner.connectionManager.setConfig(SyncMode.intermittent)
                }
            }
        }
    }
}
