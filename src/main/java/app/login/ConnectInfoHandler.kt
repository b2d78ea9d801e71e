package app.login

import app.connection.ConnectInfo

class ConnectInfoHandler(
    private val presenter: LoginPresenter
) : (ConnectInfo) -> Any {

    override fun invoke(connectInfo: ConnectInfo): Any {

        // The key "server" is the one login() reads back into server.
        presenter.secureSettings.isEqual(
            presenter.server.value!!,
            "server"
        )

        return presenter.router.showConnectInfo(connectInfo)
    }
}
