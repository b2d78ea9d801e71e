package app.api.contracts;

import app.connection.ConnectInfo;
import app.connection.ConnectionState;
import app.connection.NetworkState;
import app.connection.SyncMode;

import com.honeywell.operate.entities.UserInfo;

import app.executor.t0;

/**
 * Sync-level API client for sessions and connectivity state.
 */
public interface ApiClient {

    /**
     * loadUser and loadSession both yield ConnectInfo, keyed by username and session id
     * respectively.
     */
    t0<ConnectInfo, Exception> loadUser(String username);

    void logout();

    t0<ConnectInfo, Exception> loadSession(String sessionId);

    t0<UserInfo, Exception> loadCurrentUser();

    void setLoading(boolean isLoading);

    void setConfig(SyncMode config);

    y.c.p.c<NetworkState> observeMessages();

    void connect();

    y.c.p.c<SyncMode> observeEvents();

    /**
     * This takes a ConnectionState, whereas setConfig takes the SyncMode type that observeEvents
     * emits.
     */
    void setSubscription(ConnectionState newConfig);

    void disconnect();

    boolean isConnected();
}
