package app.api.contracts;

import app.connection.ConnectInfo;
import app.connection.ConnectionState;
import app.connection.NetworkState;
import app.connection.SyncMode;

import com.honeywell.operate.entities.UserInfo;

import nl.komponents.kovenant.Promise;

/**
 * Sync-level API client for sessions and connectivity state.
 */
public interface ApiClient {

    /**
     * loadUser and loadSession both yield ConnectInfo, keyed by username and session id
     * respectively.
     */
    Promise<ConnectInfo, Exception> loadUser(String username);

    void logout();

    Promise<ConnectInfo, Exception> loadSession(String sessionId);

    Promise<UserInfo, Exception> loadCurrentUser();

    void setLoading(boolean isLoading);

    void setConfig(SyncMode config);

    io.reactivex.subjects.ReplaySubject<NetworkState> observeMessages();

    void connect();

    io.reactivex.subjects.ReplaySubject<SyncMode> observeEvents();

    /**
     * This takes a ConnectionState, whereas setConfig takes the SyncMode type that observeEvents
     * emits.
     */
    void setSubscription(ConnectionState newConfig);

    void disconnect();

    boolean isConnected();

    /** The plexus state changed; ConnectionManager handles it here and under setSubscription. */
    default void onStateChanged(ConnectionState state) {
        setSubscription(state);
    }

    /** The app went to the background: connect() schedules the delayed stop. */
    default void onBackground() {
        connect();
    }

    /** The app came to the foreground: disconnect() cancels the delayed stop and reconnects. */
    default void resume() {
        disconnect();
    }

    /** The name OperateApplication uses for setLoading, which sets the backgrounded flag. */
    default void setActive(boolean value) {
        setLoading(value);
    }
}
