package app.login

class ResumeConnectionAction(
    private val presenter: LoginPresenter
) : (Unit) -> Any {

    /**
     * The Unit input is ignored; the previous step only decides when this runs.
     */
    override fun invoke(unused: Unit): Any =
        presenter.interactor.fetchUserInfo()
}
