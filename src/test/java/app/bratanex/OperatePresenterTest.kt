/*
 * Checks which relay topics OperatePresenter adds and removes, using a NotificationRelayApi built
 * as a dynamic proxy. watchCursorUpdates yields one update and fetchCursorUpdates yields none.
 * Every other call is recorded as its method name plus its first argument.
 */
package app.bratanex

import com.google.gson.JsonObject
import com.honeywell.operate.entities.CursorUpdate
import com.honeywell.operate.entities.TableCursorRequest
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

/** The tables a display has cursors on pause while it is hidden and resume when it shows again. */
class OperatePresenterTest {
    @Test
    fun tablesWithUpdatesArePausedOnCloseAndResumedOnDisconnect() {
        val calls = mutableListOf<String>()
        val interactor = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NotificationRelayApi::class.java)) { _, method, args ->
            when (method.name) {
                "watchCursorUpdates" -> Observable.just(CursorUpdate("c1", JsonObject()))
                "fetchCursorUpdates" -> Observable.empty<CursorUpdate>()
                else -> { calls.add(method.name + " " + args[0]); null }
            }
        } as NotificationRelayApi
        val presenter = OperatePresenter(interactor)
        // Two cursors on points:A at offsets 0 and 20 must add the topic only once, and the list:L
        // update adds none. So after close and disconnect, exactly one add and one remove are
        // expected.
        presenter.createTableCursor(TableCursorRequest("points:A", null, null, null, 0, 20)).test().assertValueCount(1)
        presenter.createTableCursor(TableCursorRequest("points:A", null, null, null, 20, 20)).test()
        presenter.updateTableCursor(TableCursorRequest("list:L", null, null, null, 0, 20)).test()
        presenter.close()
        presenter.disconnect()
        assertEquals(listOf("addTopic points:A", "removeTopic points:A"), calls)
    }
}
