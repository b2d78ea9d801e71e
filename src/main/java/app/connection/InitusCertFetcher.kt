package app.connection

import app.api.contracts.StringFetcher
import app.logging.LogManager
import app.logging.TrackingArea
import hsc.InitusGrpc
import hsc.PlexusOuterClass
import nl.komponents.kovenant.deferred

class InitusCertFetcher : StringFetcher {

    /** The port of the Initus RPC service. */
    private val rpcSvcPortId = 40226

    override fun fetchString(server: String): nl.komponents.kovenant.Promise<String, Exception> {
        val tag: Enum<*> = TrackingArea.Network
        val msg: () -> Any? = { "Connecting to Initus: $server $rpcSvcPortId" }
        if (LogManager.isEnabled) {
            val logger = LogManager.logger
            if (logger != null) {
                logger.a(null, 0, null, tag.toString(), 3, msg()?.toString() ?: "null")
            }
        }
        val deferred = deferred()
        val channelBuilder = y.a.j1.d(server, rpcSvcPortId)
        channelBuilder.G = y.a.j1.d.b_2.PLAINTEXT
        val initusChannel: y.a.i0 = channelBuilder.a()
        val u = PlexusOuterClass.CertOptions.newBuilder().build()
        val rpc = InitusGrpc.newBlockingStub(initusChannel)
        val promise = deferred as nl.komponents.kovenant.Deferred<String, Exception>
        try {
            val certChain = rpc.getCertAuthority(u).certChain
            promise.h(certChain)
        } catch (e: y.a.e1) {
            // Reject the promise with the RPC failure
            if (promise.w(e)) {
                promise.o(e)
            } else {
                promise.y(e)
            }
        }
        return promise.g
    }
}
