package app.login;

import app.connection.ConnectInfo;

import com.honeywell.operate.entities.UserInfo;

import app.executor.t0;

/**
 * Login, connect, version and user info results come back in t0, with Exception for failures.
 */
public interface SessionService {

    t0<ConnectInfo, Exception> login(String server);

    void logout();

    t0<ConnectInfo, Exception> connect(String server);

    t0<String, Exception> getVersion();

    t0<UserInfo, Exception> getUserInfo();

    String getToken();

}
