package app.login;

import app.connection.ConnectInfo;

import app.executor.t0;

/**
 * Username, password and server are set one at a time; validate returns its Boolean through t0.
 */
public interface SettingsPresenter {

    void start(b0.b.a.f configAccess, b0.b.a.c resourceAccess);

    void reset();

    void save();

    t0<Boolean, Exception> validate();

    void setUsername(String value);

    void setPassword(String value);

    void setServer(String value);

    t0<a0.r, Exception> apply(ConnectInfo settings);

    boolean isEnabled();

    void setLanguage(String language);
}
