package app.login;

import app.connection.ConnectInfo;

import nl.komponents.kovenant.Promise;

/**
 * Username, password and server are set one at a time; validate returns its Boolean through Promise.
 */
public interface SettingsPresenter {

    void start(b0.b.a.f configAccess, b0.b.a.c resourceAccess);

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
