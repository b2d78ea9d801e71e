package app.api.contracts;

import com.honeywell.operate.entities.UserInfo;

/**
 * Contract for the user session state.
 */
public interface UserSession {

    void setUser(UserInfo info);
    UserInfo getUser();

    void clearUser();

    /** Logging out clears the user, which sends the app back to the login screen. */
    default void logout() {
        clearUser();
    }

    /**
     * Logged-in status is set separately from the user, through setLoggedIn.
     */
    void setLoggedIn(boolean status);

    boolean isLoggedIn();

    /**
     * Observe the current user information.
     */
    io.reactivex.subjects.PublishSubject<UserInfo> observeUser();

    /** The name SettingsPresenter uses for observeUser(). */
    default io.reactivex.subjects.PublishSubject<UserInfo> getUserChanged() {
        return observeUser();
    }
}
