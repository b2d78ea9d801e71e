package app.login;

import app.connection.ConnectInfo;

import nl.komponents.kovenant.Promise;

/**
 * Username, password and server are set one at a time; validate returns its Boolean through Promise.
 */
public interface SettingsPresenter {

    void start(net.openid.appauth.AuthorizationResponse configAccess, net.openid.appauth.AuthState resourceAccess);

    void reset();

    void save();

    Promise<Boolean, Exception> validate();

    void setUsername(String value);

    void setPassword(String value);

    void setServer(String value);

    Promise<kotlin.Unit, Exception> apply(ConnectInfo settings);

    boolean isEnabled();

    void setLanguage(String language);
}
