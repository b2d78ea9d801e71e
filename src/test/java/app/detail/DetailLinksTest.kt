package app.detail

import android.app.Activity
import android.app.Application
import app.api.contracts.SettingsStore
import app.assets.ObservableState
import app.bratanex.DetailNavigationArgs
import com.honeywell.operate.modules.detail.DetailActivity
import com.honeywell.operate.modules.trend.parametertrend.ParameterTrendActivity
import com.google.gson.JsonParser
import com.honeywell.operate.entities.CreateNavigationListRequest
import com.honeywell.operate.entities.NavigationContext
import com.honeywell.operate.entities.NavigationListModel
import io.reactivex.Observable
import nl.komponents.kovenant.Kovenant
import nl.komponents.kovenant.Promise
import nl.komponents.kovenant.deferred
import nl.komponents.kovenant.testMode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** Jobs 21 and 22: stepping through the display's rows, and a display's links, on the detail screen through DetailPresenter and DetailRouter. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DetailLinksTest {
    @get:org.junit.Rule
    val kovenant = testing.KovenantDispatchers()


    private inline fun <reified T> service(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.returnType == Observable::class.java) Observable.never<Any>() else null
        } as T

    @Test
    fun aPointLinkOpensItsDetailAndAParameterLinkItsTrend() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val presenter = DetailPresenter(service<DetailInteractor>(), DetailRouter(activity), service<ObservableState>(), service<SettingsStore>())
        presenter.showTitle("P101")

        val point = DetailNavigationArgs("FIC101", "", "", "{}", "")
        presenter.onAttach(point)
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, detail.component!!.className)
        assertEquals(point, detail.getParcelableExtra<DetailNavigationArgs>("DetailNavigationArgs"))

        // the same point with a view stays on this screen
        presenter.onAttach(DetailNavigationArgs("P101", "Trends", "", "", ""))
        assertEquals(null, shadowOf(activity).nextStartedActivity)

        val param = DetailNavigationArgs("P101", "", "PV", "", "{\"label\":\"Speed\"}")
        presenter.onDetach(param)
        val trend = shadowOf(activity).nextStartedActivity
        assertEquals(ParameterTrendActivity::class.java.name, trend.component!!.className)
        assertEquals("PV", trend.getParcelableExtra<DetailNavigationArgs>("DetailNavigationArgs")!!.param)
    }

    @Test
    fun stepsToTheNextRowOfTheDisplayThatOpenedIt() {
        Kovenant.testMode { throw it }
        val asked = mutableListOf<String>()
        val rows = JsonParser.parseString("{entries:[" + listOf("FIC101", "P101", "LIC201").joinToString(",") {
            "{content:{label:'$it'},command:{action:'Navigate',context:{point:'$it'}}}"
        } + "],totalRows:3,offset:0}").asJsonObject
        val interactor = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DetailInteractor::class.java)) { _, method, args ->
            when (method.name) {
                "createNavigationList" -> Promise.ofSuccess<NavigationListModel, Exception>(NavigationListModel(rows))
                    .also { asked += "rows of " + (args!![0] as CreateNavigationListRequest).cursorId }
                else -> deferred<Any, Exception>().promise.also { asked += "view of " + args!![0] }
            }
        } as DetailInteractor
        val presenter = DetailPresenter(interactor, DetailRouter(Robolectric.buildActivity(Activity::class.java).get()),
            service<ObservableState>(), service<SettingsStore>())
        presenter.showTitle("P101")
        presenter.setNavigationContext(NavigationContext(JsonParser.parseString("{rowIndex:1,tableCursorId:'cursor-1',tableUpdateId:2}").asJsonObject))
        assertEquals(listOf("FIC101", "P101", "LIC201"), presenter.navigationItems())
        assertEquals(true, presenter.navigateUpEnabled().value)
        assertEquals(true, presenter.navigateDownEnabled().value)

        presenter.navigateDown()
        assertEquals("LIC201", presenter.point.value)
        assertEquals(false, presenter.navigateDownEnabled().value)
        presenter.navigateUp()
        assertEquals("P101", presenter.point.value)
        assertEquals(listOf("rows of cursor-1", "view of LIC201", "view of P101"), asked)
    }
}
