/*
 * Fetches a certificate authority chain from the Initus gRPC service at a fixed port on the given
 * server, over a plaintext channel, and returns it through a Kovenant promise. The blocking call
 * runs on the caller's thread, so the promise is already settled when returned.
 */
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
        val deferred = deferred<String, Exception>()
        val channelBuilder = io.grpc.okhttp.OkHttpChannelBuilder.forAddress(server, rpcSvcPortId)
        channelBuilder.usePlaintext()
        val initusChannel: io.grpc.ManagedChannel = channelBuilder.build()
        val u = PlexusOuterClass.CertOptions.newBuilder().build()
        val rpc = InitusGrpc.newBlockingStub(initusChannel)
        val promise = deferred as nl.komponents.kovenant.Deferred<String, Exception>
        try {
            // Only a StatusRuntimeException rejects the promise; any other exception propagates
            // out of fetchString.
            val certChain = rpc.getCertAuthority(u).certChain
            promise.resolve(certChain)
        } catch (e: io.grpc.StatusRuntimeException) {
            // Reject the promise with the RPC failure
            promise.reject(e)
        } finally {
            // The channel is shut down after the single call, whether it succeeded or failed.
            initusChannel.shutdown()
        }
        return promise.promise
    }
}
