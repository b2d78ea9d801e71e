/*
 * Checks two presenters end to end against hand-made fakes: AssetAlarmsPresenter for an asset and
 * DetailPresenter for equipment. Each test collects the sections the presenter emits and drives it
 * through its setters and show call. It then asserts on the tabs' titles, badges, view type and
 * rewritten view context, and on what reached the settings store. Kovenant is switched to run
 * promises inline, so all of this finishes before the asserts run.
 */
package app.alarms.presenter

import androidx.databinding.ObservableField
import app.api.contracts.SettingsStore
import app.api.contracts.StatusPublisher
import app.assets.AssetSelection
import app.assets.ObservableState
import app.bratanex.DetailNavigationArgs
import com.honeywell.operate.R
import com.honeywell.operate.entities.Asset
import com.honeywell.operate.entities.PagePart
import com.honeywell.operate.entities.SectionDefinition
import com.honeywell.operate.entities.ViewContext
import com.honeywell.operate.entities.ViewDefinition
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import nl.komponents.kovenant.DirectDispatcher
import nl.komponents.kovenant.Kovenant
import nl.komponents.kovenant.Promise
import nl.komponents.kovenant.testMode
import nl.komponents.kovenant.ui.KovenantUi
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** The alarm and event tabs of the asset and equipment alarms screens. */
class AlarmsPresentersTest {

    /**
     * Each view starts with one page part scoped to System, so the Asset and Equipment scopes
     * asserted later show that the presenters set the scope.
     */
    private fun view(name: String, label: String) = ViewDefinition("", ViewContext().apply {
        viewName = name
        viewLabel = label
    }, listOf(PagePart().apply { filterScope = "System" }), emptyList())

    private val alarms = view("alarms", "Alarm Summary")
    private val events = view("events", "Alarm History")
    /**
     * Served as the store's observeName; both tests expect the summary tab's badge to read this 3.
     */
    private val alarmCount = ObservableField("3")
    /**
     * setIds and setNames record each call on the store, so the tests can assert exactly which id
     * or name was set.
     */
    private val setIds = mutableListOf<String>()
    private val setNames = mutableListOf<String>()

    private val alarmManager = object : SettingsStore {
        override fun observeName() = alarmCount
        override fun setName(name: String) { setNames += name }
        override fun setId(id: String) { setIds += id }
        override fun observeEnabled() = ObservableField(true)
        override fun observeActive() = ObservableField(true)
    }

    private val state = object : ObservableState {
        override fun observeDirty() = ObservableField(false)
        override fun observeEditable() = ObservableField(false)
        override fun observeTitle() = ObservableField("")
        override fun observeSaving() = BehaviorSubject.createDefault(false)
    }

    private val noRoutes = object : AssetEventHandler, AssetDetailListener {
        override fun navigateToDetail(item: DetailNavigationArgs) {}
        override fun navigateToParameterTrend(item: DetailNavigationArgs) {}
        override fun onOpen() {}
        override fun onClose() {}
        override fun onRefresh() {}
    }

    @Before
    fun runPromisesInPlace() {
        // Test mode runs promise callbacks on the calling thread and rethrows any error, so a
        // failing callback fails the test.
        Kovenant.testMode { throw it }
        // Callbacks meant for the UI thread also run directly on the calling thread.
        KovenantUi.uiContext { dispatcher = DirectDispatcher.instance }
    }

    @Test
    fun assetAlarmsShowTheAssetsAlarmSummaryThenHistoryAndOpenTheRequestedView() {
        val boiler = Asset("B1", "Boiler House", emptyList())
        val interactor = object : AssetListPresenter {
            override fun observeAssets() = BehaviorSubject.createDefault(listOf(boiler))
            // Only a tag equal to B1 finds the boiler; any other id gets null.
            override fun findAsset(objectId: String) = boiler.takeIf { it.tag == objectId }
            override fun reload() {}
            override fun loadViewDefinition() = Promise.ofSuccess<ViewDefinition, Exception>(alarms)
            override fun loadDefaultView() = Promise.ofSuccess<ViewDefinition, Exception>(events)
        }
        val status = object : StatusPublisher {
            override fun observeStatus() = PublishSubject.create<AssetSelection>()
            override fun publishStatus(status: AssetSelection) {}
        }
        val presenter = AssetAlarmsPresenter(interactor, noRoutes, state, alarmManager, status)
        val tabs = mutableListOf<List<SectionDefinition>>()
        // Collects every emission; tabs.single() later asserts there was exactly one.
        presenter.observeSections().subscribe { tabs += it }

        presenter.setDescription("B1")
        // The requested view, events, is the second tab (history), so the request below must carry
        // tab index 1.
        presenter.setName("events")
        presenter.show()

        assertEquals(listOf("B1"), setIds)
        val (summary, history) = tabs.single()
        assertEquals("Alarm Summary", summary.title)
        assertEquals(R.drawable.alarm_tab, summary.icon)
        assertEquals("3", summary.badgeText?.get())
        assertEquals("Alarm History", history.title)
        assertEquals(null, history.badgeText)
        for (tab in listOf(summary, history)) {
            assertEquals("tabular", tab.viewType)
            assertEquals("Asset", tab.viewDefinition!!.pageParts[0].filterScope)
            assertEquals("B1", tab.viewDefinition!!.viewContext!!.pointName)
            assertEquals("Boiler House", tab.viewDefinition!!.viewContext!!.pointLabel)
        }
        assertEquals(1, presenter.observeRequest().value!!.value!!.tabIndex)
        // The presenter's own enabled flag reads false, although the store's observeEnabled gives
        // true.
        assertEquals(false, presenter.observeEnabled().get())
    }

    @Test
    fun equipmentAlarmsAreScopedToTheEquipmentAndLeaveOutAMissingView() {
        val interactor = object : SectionPresenter {
            override fun loadViewDefinition() = Promise.ofSuccess<ViewDefinition, Exception>(alarms)
            // The default view resolves to null and is cast to the non-null promise type the
            // interface wants. The test expects this view to be left out, so only one tab remains.
            override fun loadDefaultView() = Promise.ofSuccess<ViewDefinition?, Exception>(null) as Promise<ViewDefinition, Exception>
        }
        val presenter = DetailPresenter(interactor, noRoutes, state, alarmManager)
        val tabs = mutableListOf<List<SectionDefinition>>()
        presenter.observeSections().subscribe { tabs += it }

        // The subtitle is what reaches the store's setName and becomes the view's point name; the
        // title set next becomes its point label.
        presenter.setSubtitle("AHU-1")
        presenter.title.set("Air Handler 1")
        presenter.showDetails()

        assertEquals(listOf("AHU-1"), setNames)
        val summary = tabs.single().single()
        assertEquals("Equipment", summary.viewDefinition!!.pageParts[0].filterScope)
        assertEquals("AHU-1", summary.viewDefinition!!.viewContext!!.pointName)
        assertEquals("Air Handler 1", summary.viewDefinition!!.viewContext!!.pointLabel)
        assertEquals("equipment", summary.viewDefinition!!.viewContext!!.pointType)
        assertEquals("3", summary.badgeText?.get())
        // Read straight after showDetails; because the promises are already resolved and run
        // inline, loading has finished by this point.
        assertEquals(false, presenter.getInProgress().get())
    }
}
