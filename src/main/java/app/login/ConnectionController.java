package app.login;

import app.callback.DependentValue;

import nl.komponents.kovenant.Promise;

public interface ConnectionController {

    /**
     * Connection state and server are exposed as DependentValue rather than plain values.
     */
    void start(net.openid.appauth.AuthorizationResponse configAccess, net.openid.appauth.AuthState resourceAccess);

    void stop();

    Promise<kotlin.Unit, Exception> connect();

    DependentValue<Boolean> getLoading();

    Promise<kotlin.Unit, Exception> disconnect();

    DependentValue<String> getServer();
}
