package app.api.contracts;

import android.app.Activity;

import app.connection.ConnectInfo;

import nl.komponents.kovenant.Promise;

/**
 * Contract for managing authentication state.
 */
public interface AuthManager {

    /**
     * signIn needs an Activity and signOut does not; both take a ConnectInfo.
     */
    Promise<kotlin.Unit, Exception> signIn(ConnectInfo info, Activity activity);

    boolean isAuthenticated();

    Promise<kotlin.Pair<String, String>, Exception> getAuthState();

    void clearAuth();

    Promise<kotlin.Unit, Exception> signOut(ConnectInfo info);

    void onAuthResult(b0.b.a.f result, b0.b.a.c authService);
}
