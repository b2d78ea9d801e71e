/*
 * Drives WebBridge.writePointData with a JSON payload. The bridge asks the host to confirm through
 * showPrompt, writes through PointDataApi, and posts the outcome to the payload's
 * completionHandler topic as a status. Server answers writes from a scripted list. Host gives a
 * fixed answer to the prompt and releases a latch on the first postbox message, and write waits on
 * that latch.
 */
package app.bratanex

import app.api.contracts.IdNameMap
import app.api.contracts.PointDataApi
import com.honeywell.operate.entities.ControlConfirmResponseData
import com.honeywell.operate.entities.ControlConfirmType
import com.honeywell.operate.entities.ErrorState
import com.honeywell.operate.entities.KeyboardType
import com.honeywell.operate.entities.PostboxMessage
import com.honeywell.operate.entities.WritePointRequest
import com.honeywell.operate.entities.WritePointResponse
import nl.komponents.kovenant.Promise
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** A display writes a value through equipmentPlugin.writePointData, after the user confirms. */
class WebBridgeWriteTest {
    /**
     * completionHandler "write.1" is the topic the result is posted on, which write checks.
     */
    private val payload = """{"point":"FIC101","param":"SP","value":{"data":50.0},"valueType":"real4",
        "displayName":"FIC101.SP","displayValue":"50","displayUnits":"%","completionHandler":"write.1"}"""

    /** The server's answers in turn; each write records whether it carried the confirmation. */
    private class Server(vararg val answers: WritePointResponse) {
        val confirmedFlags = mutableListOf<Boolean?>()
        /**
         * The nth call records its flag and then gets the nth answer (index count - 1), so
         * Server() with no answers fails on any write.
         */
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PointDataApi::class.java)) { _, _, args ->
            val request = args[0] as WritePointRequest
            // A request without controlConfirm records null.
            confirmedFlags.add(request.controlConfirm?.isControlConfirmed)
            Promise.of<WritePointResponse>(answers[confirmedFlags.size - 1])
        } as PointDataApi
    }

    private class Host(val confirm: Boolean) : WebBridge.HostListener {
        /**
         * A count of one means the first posted message releases the await in write.
         */
        val posted = CountDownLatch(1)
        var message: PostboxMessage? = null
        var error: ErrorState? = null
        override fun showPrompt(displayName: String, displayValue: String, displayUnits: String, confirmed: (Boolean) -> Unit) =
            confirmed(confirm)
        override fun onError(status: ErrorState) { error = status }
        override fun onPostboxMessage(message: PostboxMessage) { this.message = message; posted.countDown() }
        override fun onInputKeyboard(type: KeyboardType) {}
    }

    private fun write(server: Server, host: Host) {
        val bridge = WebBridge(server.api, IdNameMap { emptyMap() })
        bridge.listener = host
        bridge.writePointData(payload)
        // await blocks until a message is posted or 5 seconds pass; false fails the test.
        assertTrue(host.posted.await(5, TimeUnit.SECONDS))
        assertEquals("write.1", host.message!!.topic)
    }

    @Test
    fun aConfirmationTheServerAsksForIsSentAgainConfirmed() {
        // Trace: the first write carries no confirmation (null) and gets ControlConfirmRequired.
        // The host confirms, the second write carries true and gets ValidState, and status 0 is
        // posted.
        val server = Server(WritePointResponse(ErrorState.ControlConfirmRequired, ControlConfirmResponseData(ControlConfirmType.Default)),
            WritePointResponse(ErrorState.ValidState))
        val host = Host(confirm = true)
        write(server, host)
        assertEquals(listOf(null, true), server.confirmedFlags)
        assertEquals("{status:0}", host.message!!.context)
        assertEquals(null, host.error)
    }

    @Test
    fun aRefusedPromptWritesNothing() {
        val server = Server()
        val host = Host(confirm = false)
        write(server, host)
        assertEquals(emptyList<Boolean?>(), server.confirmedFlags)
        // Status 10 is posted while confirmedFlags stays empty, so no request reached the api.
        assertEquals("{status:10}", host.message!!.context)
    }

    @Test
    fun aFailedWriteIsReportedAndPostedAsItsOrdinal() {
        val host = Host(confirm = true)
        write(Server(WritePointResponse(ErrorState.RangeError)), host)
        assertEquals(ErrorState.RangeError, host.error)
        // RangeError goes to onError and is also posted as status 5, its ordinal in ErrorState.
        assertEquals("{status:5}", host.message!!.context)
    }
}
