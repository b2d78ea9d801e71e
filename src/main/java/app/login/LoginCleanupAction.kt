/*
 * Final connect step, run after success or failure. A session that is not logged in is torn down,
 * a logged-in one goes home, and both loggedIn and loading end as false.
 */
package app.login

class LoginCleanupAction(
    private val presenter: LoginPresenter
) : () -> Unit {

    override fun invoke() {

        if (!presenter.userService.isLoggedIn()) {
            presenter.interactor.disconnect()
            presenter.oauthManager.clearAuth()
            presenter.secureSettings.remove("lastConnectUserPrincipal")
        } else {
            presenter.router.navigateToHome()
        }

        presenter.loggedIn.onNext(false)
        presenter.loading.setValue(false)
    }
}
