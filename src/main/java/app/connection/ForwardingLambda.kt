/*
 * Ignores the ConnectInfo it receives and returns whatever owner.loadCurrentUser returns.
 */
package app.connection

internal class ForwardingLambda(private val owner: ConnectionManager) : (ConnectInfo) -> Any? {
    override fun invoke(it: ConnectInfo): Any? =
        owner.loadCurrentUser()
}
