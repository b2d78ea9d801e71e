package app.login;

import app.callback.DependentValue;

import nl.komponents.kovenant.Promise;

public interface ConnectionController {

    /**
     * Connection state and server are exposed as DependentValue rather than plain values.
     */
    void start(b0.b.a.f configAccess, b0.b.a.c resourceAccess);

    void stop();

    Promise<kotlin.Unit, Exception> connect();

    DependentValue<Boolean> isConnected();

    Promise<kotlin.Unit, Exception> disconnect();

    DependentValue<String> getServer();
}
