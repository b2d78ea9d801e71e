/*
 * Checks that AlarmCountManager subscribes to an asset's alarms with the alarm view's filter and
 * shows the sum of the filtered counts as badge text. The services are dynamic proxies made by
 * service(). The view source hands back a fixed definition, and responses are pushed in by hand
 * through the SubscriptionResult that createSubscription returns.
 */
package app.connection

import app.api.contracts.ApiClient
import app.api.contracts.NotificationService
import app.api.contracts.ViewDefinitionSource
import com.honeywell.operate.entities.NotifCounts
import com.honeywell.operate.entities.NotifSubscribeRequest
import com.honeywell.operate.entities.NotifSubscribeResponse
import com.honeywell.operate.entities.NotifSubscribeType
import com.honeywell.operate.entities.PagePart
import com.honeywell.operate.entities.ViewContext
import com.honeywell.operate.entities.ViewDefinition
import io.reactivex.Observable
import io.reactivex.subjects.ReplaySubject
import nl.komponents.kovenant.Kovenant
import nl.komponents.kovenant.Promise
import nl.komponents.kovenant.testMode
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

/** The alarm count badge of an asset. */
class AlarmCountTest {

    /**
     * A method the lambda answers with null gets Observable.never when it returns an Observable,
     * so callers receive a silent stream rather than null; all other such methods get null.
     */
    private inline fun <reified T> service(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args) ?: if (method.returnType == Observable::class.java) Observable.never<Any>() else null
        } as T

    @Test
    fun theBadgeCountsTheAssetsFilteredAlarms() {
        // Kovenant's test mode runs promise callbacks directly and rethrows their errors here, so
        // loading the view definition completes inside setId.
        Kovenant.testMode { throw it }
        val alarmView = ViewDefinition("", ViewContext(), listOf(PagePart().apply { filterDef = "Priority > 1" }), emptyList())
        val views = object : ViewDefinitionSource {
            override fun loadViewDefinition() = Promise.ofSuccess<ViewDefinition, Exception>(alarmView)
            override fun loadDefaultViewDefinition() = Promise.ofSuccess<ViewDefinition, Exception>(alarmView)
        }
        val requests = mutableListOf<NotifSubscribeRequest>()
        val subscription = SubscriptionResult()
        // Each createSubscription request is recorded, and the shared SubscriptionResult is
        // returned so the test can feed responses.
        val notifications = service<NotificationService> { name, args ->
            if (name == "createSubscription") subscription.also { requests += args!![0] as NotifSubscribeRequest } else null
        }
        val connection = service<ApiClient> { name, _ -> if (name == "observeMessages") ReplaySubject.create<NetworkState>() else null }
        val counts = AlarmCountManager(connection, views, notifications)

        counts.setId("B1")

        // setId must send exactly one request. It asks only for the Time field, filters on entity
        // B1, and uses the page part's filterDef as the base filter.
        val request = requests.single()
        assertEquals(NotifSubscribeType.Alarms.x, request.type)
        assertEquals(listOf("Time"), request.fieldNames)
        assertEquals(listOf("B1"), request.filter!!.entityFilters!!.filters)
        assertEquals("Priority > 1", request.filter!!.baseFilter!!.filter)

        // Builds one NotifCounts per total given.
        fun respond(vararg totals: Int) = subscription.onResponse(NotifSubscribeResponse().apply {
            notifCounts = totals.map { NotifCounts().apply { totalFilteredCount = it } }
        })
        // 3 + 4 gives the badge text "7".
        respond(3, 4)
        assertEquals("7", counts.observeName().get())
        // A total of 0 gives an empty string, so no number is shown.
        respond(0)
        assertEquals("", counts.observeName().get())
        counts.dispose()
    }
}
