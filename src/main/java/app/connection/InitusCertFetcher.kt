package app.connection

import app.api.contracts.StringFetcher
import app.logging.LogManager
import app.logging.TrackingArea
import hsc.InitusGrpc
import hsc.PlexusOuterClass

class InitusCertFetcher : StringFetcher {

    /** The port of the Initus RPC service. */
    private val rpcSvcPortId = 40226

    override fun fetchString(server: String): p.a.a.t0<String, Exception> {
        val tag: Enum<*> = TrackingArea.Network
        val msg: () -> Any? = { "Connecting to Initus: $server $rpcSvcPortId" }
        if (LogManager.isEnabled) {
            val logger = LogManager.logger
            if (logger != null) {
                logger.a(null, 0, null, tag.toString(), 3, msg()?.toString() ?: "null")
            }
        }
        val deferred = y.c.n.a.u(null, 1, null)
        val channelBuilder = y.a.j1.d(server, rpcSvcPortId)
        channelBuilder.G = y.a.j1.d.b_2.PLAINTEXT
        val initusChannel: y.a.i0 = channelBuilder.a()
        val u = PlexusOuterClass.CertOptions.newBuilder().build()
        val rpc = InitusGrpc.newBlockingStub(initusChannel)
        val promise = deferred as p.a.a.s<String, Exception>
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
