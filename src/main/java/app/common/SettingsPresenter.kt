/*
 * Exposes the signed-in user's display name, email and company as bindable fields. The fields are
 * filled from getUser at construction and refilled on every userChanged emission, with null values
 * stored as empty strings. The log-out callback records a user-initiated flag before clearing the
 * user, and dispose ends the user subscription.
 */
package app.common

import app.api.contracts.PreferenceStore
import app.api.contracts.UserSession
import com.honeywell.operate.entities.UserInfo
import androidx.databinding.ObservableField
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class SettingsPresenter(private val userService: UserSession, private val router: Refreshable, private val secureSettings: PreferenceStore) :
	DisplayNameView {

	private val displayNameState = ObservableField("")
	private val emailState = ObservableField("")
	private val companyState = ObservableField("")

	private val userChangedSubscription: Disposable

	init {
		// Filling the fields before subscribing gives them values even if the stream has not
		// emitted yet.
		updateUserInfo(userService.getUser())

		userChangedSubscription = userService.userChanged.subscribe(Consumer {
			updateUserInfo(it)
		})
	}

	fun updateUserInfo(info: UserInfo) {
		displayNameState.set(info.displayName ?: "")
		emailState.set(info.email ?: "")
		companyState.set(info.company ?: "")
	}

	override fun getDisplayName(): ObservableField<String> {
		return displayNameState
	}

	override fun observeName(): ObservableField<String> {
		return companyState
	}

	override fun onBindName(view: Any) {
		// The flag is written first, so it is already stored when clearUser runs.
		secureSettings.putBoolean(true, "userInitiatedLogOut")
		userService.clearUser()
	}

	override fun observeSubtitle(): ObservableField<String> {
		return emailState
	}

	override fun onBindSubtitle(view: Any) {
		router.onUpdate()
	}

	override fun dispose() {
		userChangedSubscription.dispose()
	}

	override fun isDisposed(): Boolean = userChangedSubscription.isDisposed
}
