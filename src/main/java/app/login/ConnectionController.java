package app.login;

import app.callback.DependentValue;

import app.executor.t0;

public interface ConnectionController {

    /**
     * Connection state and server are exposed as DependentValue rather than plain values.
     */
    void start(b0.b.a.f configAccess, b0.b.a.c resourceAccess);

    void stop();

    t0<a0.r, Exception> connect();

    DependentValue<Boolean> isConnected();

    t0<a0.r, Exception> disconnect();

    DependentValue<String> getServer();
}
