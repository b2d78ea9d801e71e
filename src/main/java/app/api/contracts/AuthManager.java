package app.api.contracts;

import android.app.Activity;

import app.connection.ConnectInfo;

import app.executor.t0;

/**
 * Contract for managing authentication state.
 */
public interface AuthManager {

    /**
     * signIn needs an Activity and signOut does not; both take a ConnectInfo.
     */
    t0<a0.r, Exception> signIn(ConnectInfo info, Activity activity);

    boolean isAuthenticated();

    t0<a0.k<String, String>, Exception> getAuthState();

    void clearAuth();

    t0<a0.r, Exception> signOut(ConnectInfo info);

    void onAuthResult(b0.b.a.f result, b0.b.a.c authService);
}
