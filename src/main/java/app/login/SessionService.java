package app.login;

import app.connection.ConnectInfo;

import com.honeywell.operate.entities.UserInfo;

import nl.komponents.kovenant.Promise;

/**
 * Login, connect, version and user info results come back in Promise, with Exception for failures.
 */
public interface SessionService {

    Promise<ConnectInfo, Exception> login(String server);

    void logout();

    Promise<ConnectInfo, Exception> connect(String server);

    Promise<String, Exception> getVersion();

    Promise<UserInfo, Exception> getUserInfo();

    String getToken();

}
