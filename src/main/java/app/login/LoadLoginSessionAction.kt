package app.login

import com.honeywell.operate.entities.UserInfo

class LoadLoginSessionAction(
    private val presenter: LoginPresenter
) : (UserInfo) -> Any {

    /**
     * The resulting Pair of tag and UserInfo is the input to SaveLoginSettingsAction.
     */
    override fun invoke(userInfo: UserInfo): Any {

        return y.c.n.a.f0(
            presenter.interactor.loadDefaultPoint(),
            UserPairMapper(userInfo)
        )
    }
}
