package app.login;

import app.connection.ConnectInfo;

import com.honeywell.operate.entities.UserInfo;

import nl.komponents.kovenant.Promise;

/**
 * Login, connect, version and user info results come back in Promise, with Exception for failures.
 */
public interface SessionService {

    Promise<ConnectInfo, Exception> fetchServerInfo(String server);

    void disconnect();

    Promise<ConnectInfo, Exception> connectToServer(String server);

    Promise<String, Exception> loadDefaultPoint();

    Promise<UserInfo, Exception> fetchUserInfo();

    String getLastConnectedServer();

}
