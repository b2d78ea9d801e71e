/*
 * Drives sign-in and connection: connect and login each return a Kovenant Promise that completes
 * with Unit or fails with Exception. Loading and server are exposed as DependentValue. The default
 * methods give LoginActivity other names that forward unchanged.
 */
package app.login;

import app.callback.DependentValue;

import nl.komponents.kovenant.Promise;

public interface ConnectionController {

    void handleRoute(net.openid.appauth.AuthorizationResponse configAccess, net.openid.appauth.AuthState resourceAccess);

    void navigateBack();

    Promise<kotlin.Unit, Exception> connect();

    DependentValue<Boolean> getLoading();

    Promise<kotlin.Unit, Exception> login();

    DependentValue<String> getServer();

    /** LoginActivity's names: the result of the browser sign-in, the assistance link, the login at start. */
    default void onAuthorizationResult(net.openid.appauth.AuthorizationResponse response, net.openid.appauth.AuthState state) {
        handleRoute(response, state);
    }

    default void requestAssistance() {
        // Assistance only calls navigateBack, so it does whatever navigateBack does.
        navigateBack();
    }

    default Promise<kotlin.Unit, Exception> autoLogin() {
        // Auto-login is the plain login call; it adds no check of its own before logging in.
        return login();
    }
}
