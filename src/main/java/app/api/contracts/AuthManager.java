/*
 * Declares authentication as Kovenant promises: sign-in from a ConnectInfo and an Activity,
 * sign-out, an auth-state pair, synchronous checks and clearing, and a callback taking an AppAuth
 * authorization response.
 */
package app.api.contracts;

import android.app.Activity;

import app.connection.ConnectInfo;

import nl.komponents.kovenant.Promise;

/**
 * Contract for managing authentication state.
 */
public interface AuthManager {

    Promise<kotlin.Unit, Exception> signIn(ConnectInfo info, Activity activity);

    boolean isAuthenticated();

    Promise<kotlin.Pair<String, String>, Exception> getAuthState();

    void clearAuth();

    Promise<kotlin.Unit, Exception> signOut(ConnectInfo info);

    void onAuthResult(net.openid.appauth.AuthorizationResponse result, net.openid.appauth.AuthState authService);
}
