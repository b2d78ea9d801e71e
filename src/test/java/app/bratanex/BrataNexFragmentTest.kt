package app.bratanex

import android.app.Application
import android.os.Looper
import app.api.contracts.ApiClient
import app.api.contracts.IdNameMap
import app.api.contracts.PointDataApi
import app.api.contracts.PreferenceStore
import app.assets.SectionView
import app.connection.BlinkTimer
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.KodeinAware
import com.github.salomonbrys.kodein.android.KodeinAppCompatActivity
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.instance
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.honeywell.operate.R
import com.honeywell.operate.entities.CursorUpdate
import com.honeywell.operate.entities.ViewDefinition
import com.honeywell.operate.modulefragments.bratanex.OperateWebView
import io.reactivex.Observable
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

/** Job 12: a tabular tab loads the display page, hands it its view and streams its table cursor's rows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BrataNexFragmentTest.DisplayApp::class) // OperateApplication is not in the build yet
class BrataNexFragmentTest {
    class Host : KodeinAppCompatActivity()

    /** The fragment's bindings: the real bridge, presenter and keyboard over a table cursor that sends one update. */
    class DisplayApp : Application(), KodeinAware {
        val tables = mutableListOf<String?>()
        override val kodein = Kodein {
            bind<SectionView>() with instance(fake<SectionView>())
            bind<BlinkTimer>() with instance(BlinkTimer())
            bind<ApiClient>() with instance(fake<ApiClient> { ReplaySubject.create<Any>() })
            bind<ViewController>() with instance(KeyboardManager())
            bind<PreferenceStore>() with instance(fake<PreferenceStore>())
            bind<ListenerAware>() with instance(WebBridge(fake<PointDataApi>(), IdNameMap { emptyMap() }))
            bind<NotificationRelayClient>() with instance(OperatePresenter(fake { args ->
                tables.add((args[0] as com.honeywell.operate.entities.TableCursorRequest).tableId)
                Observable.just(CursorUpdate("c1", JsonParser.parseString("""{"rows":[{"index":0}],"totalRows":1}""") as JsonObject))
            }))
        }
    }

    @Test
    fun tabLoadsThePageAndPostsItsViewAndRows() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = BrataNexFragment()
        fragment.viewDefinition = ViewDefinition("v1", JsonParser.parseString(
            """{"viewContext":{"pointName":"A"},"pageParts":[{"type":"table","name":"points:A"}]}""") as JsonObject)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val webView = fragment.requireView().findViewById<OperateWebView>(R.id.webView)
        fragment.setEnabled(true)
        assertTrue(shadowOf(webView).lastLoadedUrl.startsWith("file:///android_asset/displays/sysEquipmentMobile.htm"))

        val bridge = fragment.operateWebInterface as WebBridge
        bridge.pageReady()
        idleUntil { shadowOf(webView).lastEvaluatedJavascript?.startsWith("window.postbox.publish(\"viewDefinition\"") == true }
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.startsWith("window.postbox.publish(\"viewDefinition\", {viewId:'v1'"))

        bridge.createTableCursor("points:A", "undefined", "undefined", 0, 20)
        idleUntil { shadowOf(webView).lastEvaluatedJavascript?.contains("data.update.points:A") == true }
        assertEquals(listOf("points:A"), (activity.application as DisplayApp).tables)
        assertEquals("window.postbox.publish(\"data.update.points:A\", {cursorId:'c1', updateData:JSON.parse(" +
            "'{\\\"rows\\\":[{\\\"index\\\":0}],\\\"totalRows\\\":1}')})", shadowOf(webView).lastEvaluatedJavascript)
    }

    /** Runs the main looper until check holds (the bridge answers from a worker thread), 5 s at most. */
    private fun idleUntil(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        do {
            shadowOf(Looper.getMainLooper()).idle()
        } while (!check() && System.currentTimeMillis() < end && Thread.sleep(10) == Unit)
    }

    companion object {
        /** An implementation whose calls all answer with answer(args), null by default. */
        inline fun <reified T> fake(noinline answer: (Array<Any?>) -> Any? = { null }): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
                when (method.name) {
                    "hashCode" -> System.identityHashCode(proxy)
                    "equals" -> proxy === args[0]
                    "toString" -> T::class.java.name
                    else -> answer(args ?: emptyArray())
                }
            } as T
    }
}
