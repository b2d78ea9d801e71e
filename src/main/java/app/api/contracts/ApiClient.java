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
}
