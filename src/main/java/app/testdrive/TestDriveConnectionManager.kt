/*
 * Acts as an ApiClient that reports a lasting connection without touching any network: the message
 * stream replays one connected NetworkState, isConnected answers true, the control methods do
 * nothing, and the three loading methods log a message and fail with ConfigException.
 */
package app.testdrive

import app.api.contracts.ApiClient
import app.connection.ConnectInfo
import app.connection.ConnectionState
import app.connection.NetworkState
import app.connection.SyncMode
import app.executor.Result
import app.logging.LogManager
import app.logging.TrackingArea
import com.honeywell.operate.entities.UserInfo
import io.reactivex.subjects.ReplaySubject

class TestDriveConnectionManager : ApiClient {

    /**
     * Keeps the latest SyncMode for late subscribers, but nothing in this class emits on it, so
     * observers of observeEvents get no item.
     */
    private val healthSubject = ReplaySubject.createWithSize<SyncMode>(1)
    /**
     * Size one means each new subscriber gets only the most recent NetworkState, which here is the
     * connected state from init.
     */
    private val stateSubject = ReplaySubject.createWithSize<NetworkState>(1)

    init {
        // connected from the start (no time since the change), so screens that load once connected load
        stateSubject.onNext(NetworkState(0, ConnectionState.connected))
    }

    override fun observeEvents(): ReplaySubject<SyncMode> {
        return healthSubject
    }

    override fun observeMessages(): ReplaySubject<NetworkState> {
        return stateSubject
    }

    /**
     * Matches the connected state emitted in init.
     */
    override fun isConnected(): Boolean {
        return true
    }

    override fun setLoading(requesting: Boolean) {
        // Not Used
    }

    override fun setConfig(health: SyncMode) {
        // Not used
    }

    override fun connect() {
        // Not used
    }

    override fun setSubscription(state: ConnectionState) {
        // Not used
    }

    override fun disconnect() {
        // Not used
    }

    /**
     * Logs under the TestDrive area when logging is enabled and a sink is set, then returns a
     * failed Result; loadSession and loadCurrentUser follow the same path.
     */
    override fun loadUser(server: String): Result<ConnectInfo, Exception> {
        if (LogManager.enabled) {
            LogManager.sink?.a(null, 0, null, TrackingArea.TestDrive.toString(), 1, "Calling connect on TestDriveConnectionManager usually indicates a bug")
        }
        return Result.failure(ConfigException())
    }

    override fun loadSession(server: String): Result<ConnectInfo, Exception> {
        if (LogManager.enabled) {
            LogManager.sink?.a(null, 0, null, TrackingArea.TestDrive.toString(), 1, "Calling connectWithNewCertificate on TestDriveConnectionManager usually indicates a bug")
        }
        return Result.failure(ConfigException())
    }

    override fun loadCurrentUser(): Result<UserInfo, Exception> {
        if (LogManager.enabled) {
            LogManager.sink?.a(null, 0, null, TrackingArea.TestDrive.toString(), 1, "Calling updateAuthState on TestDriveConnectionManager usually indicates a bug")
        }
        return Result.failure(ConfigException())
    }

    override fun logout() {

    }

}
