package app.login

class ConnectErrorRecovery(
    private val presenter: LoginPresenter
) : (Exception) -> Any {

    override fun invoke(error: Exception): Any {

        // Read before the chain starts, so ServerConfirmHandler gets the server value from when
        // the error arrived.
        val serverCopy = presenter.server.value!!

        return y.c.n.a.F0(
            null,
            LoginErrorHandler(presenter, error),
            1,
            null
        ).let {
            y.c.n.a.O0(it, null, 1, null)
        }.let {
            y.c.n.a.G0(
                it,
                ServerConfirmHandler(presenter, serverCopy)
            )
        }.let {
            y.c.n.a.O0(it, null, 1, null)
        }
    }
}
