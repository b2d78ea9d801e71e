/*
 * Runs BrataNexFragment under Robolectric inside a Host activity that gets its injection from
 * DisplayApp. DisplayApp binds the app's real cursor and notification services over a fake
 * SyncApi. That fake records every topic it is called with and answers the known ones on the main
 * thread. The tests call the WebBridge methods as the page's script would. They then read the
 * JavaScript the fragment evaluates on its web view to check what was published back, and compare
 * the recorded topics.
 */
package app.bratanex

import android.app.Application
import android.os.Looper
import app.api.contracts.ApiClient
import app.api.contracts.IdNameMap
import app.api.contracts.NavigationListApi
import app.api.contracts.NotificationClient
import app.api.contracts.PointDataApi
import app.api.contracts.PreferenceStore
import app.api.contracts.SyncApi
import app.assets.SectionView
import app.connection.BlinkTimer
import app.connection.EventService
import app.connection.NotificationService
import app.connection.TableCursorManager
import app.connection.ViewDefinitionService
import app.factories.PairServiceFactory
import app.factories.QuintupleComponentFactory
import app.factories.ServiceWrapperFactory
import app.factories.SimpleServiceFactory
import app.pack
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.KodeinAware
import com.github.salomonbrys.kodein.android.KodeinAppCompatActivity
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.provider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.protobuf.MessageLite
import com.honeywell.operate.R
import com.honeywell.operate.entities.ViewDefinition
import com.honeywell.operate.modulefragments.bratanex.OperateWebView
import hsc.NotificationOuterClass
import hsc.TableCursorMessages
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.ReplaySubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** A tabular tab: the display page in a web view, joined to the cursor and notification services as the app joins them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BrataNexFragmentTest.DisplayApp::class)
class BrataNexFragmentTest {
    class Host : KodeinAppCompatActivity()

    /** The app's creators for the fragment's bindings, over a server that answers each topic once, later. */
    class DisplayApp : Application(), KodeinAware {
        /**
         * Filled by the fake server in call order; the tests compare the whole list, so any extra
         * call fails them.
         */
        val topics = mutableListOf<String>()
        /**
         * Keyed by topic; the subscription ids 11 and 22 tell the Notification and EventManager
         * answers apart in the published scripts.
         */
        private val replies = mapOf<String, MessageLite>(
            "EquipmentManager::CreateTableCursor::CreateCursorRequest" to TableCursorMessages.CursorUpdate.newBuilder()
                .setCursorId("c1").setUpdateInfo("""{"rows":[{"index":0}],"totalRows":1}""").build(),
            "Notification::SubscribeNotifications::NotifSubscribeRequest" to
                NotificationOuterClass.NotifSubscribeResponse.newBuilder().setSubscriptionId(11).build(),
            "EventManager::SubscribeNotifications::NotifSubscribeRequest" to
                NotificationOuterClass.NotifSubscribeResponse.newBuilder().setSubscriptionId(22).build())
        /**
         * Every SyncApi method answers through this lambda, which reads the call's first argument
         * as the topic.
         */
        private val server = fake<SyncApi> { args ->
            val topic = args[0] as String
            topics.add(topic)
            // The reply is packed into a protobuf Any and subscribed on the main thread, so it
            // arrives only when the main looper runs. Topics without a reply complete empty.
            replies[topic]?.let { Observable.just(com.google.protobuf.Any.getDefaultInstance().pack(it))
                .subscribeOn(AndroidSchedulers.mainThread()) } ?: Observable.empty<com.google.protobuf.Any>()
        }
        /**
         * Each ApiClient call gets a fresh ReplaySubject that never emits.
         */
        private val apiClient = fake<ApiClient> { ReplaySubject.create<Any>() }

        override val kodein = Kodein { import(display(server, apiClient, fake<PreferenceStore>(), fake<PointDataApi>())) }
    }

    private lateinit var webView: OperateWebView
    private lateinit var bridge: WebBridge

    private fun showTab(): DisplayApp {
        // setup() takes the activity through create, start and resume, so the fragment added below
        // starts at once.
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = BrataNexFragment()
        // The view definition is set before the fragment is added. Its part points:A is the name
        // the first test opens a cursor on and expects in the published topic.
        fragment.viewDefinition = ViewDefinition("v1", JsonParser.parseString(
            """{"viewContext":{"pointName":"A"},"pageParts":[{"type":"table","name":"points:A"}]}""") as JsonObject)
        // commitNow adds the fragment synchronously, so its view exists for the lookups below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        webView = fragment.requireView().findViewById(R.id.webView)
        bridge = fragment.operateWebInterface as WebBridge
        fragment.setEnabled(true)
        return activity.application as DisplayApp
    }

    /**
     * Holds the last script returned, so lastScript never hands back the same one twice.
     */
    private var seenScript: String? = null

    /** The next script the page gets: the bridge answers from worker threads, so wait for it (5 s at most). */
    private fun lastScript(): String {
        val end = System.currentTimeMillis() + 5000
        do {
            // Runs the main-thread work queued so far, including the fake server's replies.
            shadowOf(Looper.getMainLooper()).idle()
            val script = shadowOf(webView).lastEvaluatedJavascript
            if (script != null && script != seenScript && !script.contains("BlinkEvent")) { // the blink timer's scripts come between
                seenScript = script
                return script
            }
            // Gives the bridge's worker threads time to evaluate their script before the next
            // check.
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
        // On timeout the last script is returned even if it was already seen, so the next
        // assertion fails instead of the test hanging.
        return shadowOf(webView).lastEvaluatedJavascript
    }

    /** The tab loads the page, hands it its view, and streams the rows of the cursor the page creates. */
    @Test
    fun tabLoadsThePageAndStreamsItsCursor() {
        val app = showTab()
        // Showing the tab loads the display page from the app's assets.
        assertTrue(shadowOf(webView).lastLoadedUrl.startsWith("file:///android_asset/displays/sysEquipmentMobile.htm"))
        bridge.pageReady()
        // The page's ready call is answered with the view definition, under its id v1.
        assertTrue(lastScript().startsWith("window.postbox.publish(\"viewDefinition\", {viewId:'v1'"))

        bridge.createTableCursor("points:A", "undefined", "undefined", 0, 20)
        // The cursor's update JSON is quoted into a JavaScript string, so each double quote gets a
        // backslash, giving {\"rows\": in the script.
        assertEquals("window.postbox.publish(\"data.update.points:A\", {cursorId:'c1', updateData:JSON.parse(" +
            "'{\\\"rows\\\":[{\\\"index\\\":0}],\\\"totalRows\\\":1}')})", lastScript())
        // Only the cursor request reached the server, so showing the tab and calling pageReady
        // sent it nothing.
        assertEquals(listOf("EquipmentManager::CreateTableCursor::CreateCursorRequest"), app.topics)
    }

    /** An alarm list subscribes at the Notification service and an event list at EventManager, each answered on its topic. */
    @Test
    fun alarmAndEventListsReachTheirOwnServices() {
        val app = showTab()
        // The relayId 5 is echoed back together with the Notification reply's subscription id 11.
        bridge.createNotifSubscription("""{"relayId":5,"type":1}""")
        assertTrue(lastScript().startsWith("window.postbox.publish(\"notification.response\", { relayId: 5, response: " +
            "JSON.parse('{\\\"subscriptionId\\\":11"))
        bridge.createEventNotifSubscription("""{"relayId":6,"type":7}""")
        assertTrue(lastScript().startsWith("window.postbox.publish(\"eventmanager.response\", { relayId: 6, response: " +
            "JSON.parse('{\\\"subscriptionId\\\":22"))
        // The action topics have no reply in the fake server, so the test checks only which topics
        // they reach.
        bridge.actionNotifications("""{"relayId":7,"action":2,"cookies":[3]}""")
        bridge.actionEventNotifications("""{"relayId":8,"action":2,"cookies":[4]}""")
        assertEquals(listOf("Notification::SubscribeNotifications::NotifSubscribeRequest",
            "EventManager::SubscribeNotifications::NotifSubscribeRequest",
            "Notification::ActionNotifications::NotifActionRequest",
            "EventManager::ActionNotifications::NotifActionRequest"), app.topics)
    }

    companion object {
        /** A tabular tab's bindings, with the app's own services and creators over this server. */
        fun display(server: SyncApi, apiClient: ApiClient, preferences: PreferenceStore, pointData: PointDataApi) = Kodein.Module {
            // A fake whose every method returns null.
            bind<SectionView>() with instance(fake<SectionView>())
            // A real timer; its BlinkEvent scripts are the ones lastScript skips.
            bind<BlinkTimer>() with instance(BlinkTimer())
            bind<ApiClient>() with instance(apiClient)
            bind<PreferenceStore>() with instance(preferences)
            bind<IdNameMap>() with instance(IdNameMap { emptyMap() })
            bind<PointDataApi>() with instance(pointData)
            bind<ViewDefinitionService>() with instance(fake<ViewDefinitionService>())
            // The real cursor manager, which sends its cursor request to the fake server.
            bind<NavigationListApi>() with instance(TableCursorManager(server, apiClient))
            bind<app.api.contracts.NotificationService>() with instance(NotificationService(server))
            // Both notification services sit over the same fake server, so their topics land in
            // one list.
            bind<NotificationClient>() with instance(EventService(server))
            // Each provider binding builds a new instance from its factory every time it is asked
            // for.
            bind<NotificationRelayClient>() with provider(ServiceWrapperFactory)
            bind<NotificationRelayApi>() with provider(QuintupleComponentFactory)
            bind<ListenerAware>() with provider(PairServiceFactory)
            bind<ViewController>() with provider(SimpleServiceFactory)
        }

        /** An implementation whose calls all answer with answer(args), null by default. */
        inline fun <reified T> fake(noinline answer: (Array<Any?>) -> Any? = { null }): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
                when (method.name) {
                    "hashCode" -> System.identityHashCode(proxy)
                    "equals" -> proxy === args[0]
                    "toString" -> T::class.java.name
                    else -> if (method.isDefault) java.lang.reflect.InvocationHandler.invokeDefault(proxy, method, *(args ?: emptyArray()))
                            else answer(args ?: emptyArray())
                }
            } as T
    }
}
