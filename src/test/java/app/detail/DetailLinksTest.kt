/*
 * Checks, under Robolectric, which activity DetailPresenter starts through DetailRouter for each
 * DetailNavigationArgs it is given. A point link starts DetailActivity with the same args as its
 * extra. A link to the point already shown, with a view, starts nothing. A parameter link starts
 * ParameterTrendActivity. The presenter's other collaborators are dynamic proxies, so only the
 * routing decides what the shadow activity records.
 */
package app.detail

import android.app.Activity
import android.app.Application
import app.api.contracts.SettingsStore
import app.assets.ObservableState
import app.bratanex.DetailNavigationArgs
import com.honeywell.operate.modules.detail.DetailActivity
import com.honeywell.operate.modules.trend.parametertrend.ParameterTrendActivity
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** A display's links on the detail screen through DetailPresenter and DetailRouter (stepping runs from the start in DetailSteppingJobTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DetailLinksTest {
    @get:org.junit.Rule
    val kovenant = testing.KovenantDispatchers()


    /**
     * Any method returning Observable gets a stream that never emits, so subscriptions made by the
     * presenter stay open without firing. Any other return type gets null.
     */
    private inline fun <reified T> service(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.returnType == Observable::class.java) Observable.never<Any>() else null
        } as T

    @Test
    fun aPointLinkOpensItsDetailAndAParameterLinkItsTrend() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val presenter = DetailPresenter(service<DetailInteractor>(), DetailRouter(activity), service<ObservableState>(), service<SettingsStore>())
        // The title "P101" is what lets the later P101 link count as the point already on screen.
        presenter.showTitle("P101")

        val point = DetailNavigationArgs("FIC101", "", "", "{}", "")
        presenter.onAttach(point)
        // nextStartedActivity removes the oldest recorded intent, so each check uses up one
        // intent. A null later means no new activity was started.
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, detail.component!!.className)
        assertEquals(point, detail.getParcelableExtra<DetailNavigationArgs>("DetailNavigationArgs"))

        // the same point with a view stays on this screen
        presenter.onAttach(DetailNavigationArgs("P101", "Trends", "", "", ""))
        assertEquals(null, shadowOf(activity).nextStartedActivity)

        // Unlike the point link, this one fills the parameter "PV". The test expects that value to
        // arrive unchanged in the trend screen's extra.
        val param = DetailNavigationArgs("P101", "", "PV", "", "{\"label\":\"Speed\"}")
        presenter.onDetach(param)
        val trend = shadowOf(activity).nextStartedActivity
        assertEquals(ParameterTrendActivity::class.java.name, trend.component!!.className)
        assertEquals("PV", trend.getParcelableExtra<DetailNavigationArgs>("DetailNavigationArgs")!!.param)
    }
}
