/*
 * Holds the current user in memory and publishes each change to observers. Login state is derived
 * from whether the stored user differs from UserInfo.NULL_USER, so setLoggedIn has no effect.
 */
package app.connection

import app.api.contracts.UserSession
import app.logging.LogManager
import app.logging.TrackingArea
import com.honeywell.operate.entities.UserInfo
import io.reactivex.subjects.PublishSubject

class UserSessionState: UserSession
{
    private var currentUser = UserInfo.NULL_USER
    // A PublishSubject replays nothing, so a subscriber sees only users set after it subscribes.
    private var userSubject: PublishSubject<UserInfo> = PublishSubject.create()
    private val className: String = UserSessionState::class.simpleName!!

    init {
        if (LogManager.isEnabled) {
            LogManager.logger?.write(null, 0, null, TrackingArea.Login.toString(), 4, "$className | constructed")
        }
    }

    override fun setUser(value: UserInfo) {
        currentUser = value
        userSubject.onNext(value)
    }

    override fun getUser(): UserInfo
        = currentUser

    override fun clearUser() {
        // Goes through setUser, so observers also receive NULL_USER when the user is cleared.
        setUser(UserInfo.NULL_USER)
    }

    override fun setLoggedIn(value: Boolean) {
        // Login state is derived from the current user
    }

    override fun isLoggedIn(): Boolean
        = currentUser != UserInfo.NULL_USER

    override fun observeUser(): PublishSubject<UserInfo> =
        userSubject
}
