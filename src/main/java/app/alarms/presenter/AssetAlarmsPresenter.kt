/*
 * Drives the asset alarms screen. Each status from the StatusPublisher, and each show() call,
 * loads the summary and history view definitions for the selected asset and publishes them as tab
 * sections. A load sets the loading flag, stores the asset tag in the SettingsStore and combines
 * both promises. On success the sections are emitted on the UI thread, and a pending view name can
 * become a navigation request to its tab. Asset selection, removal, hide and clear are passed to
 * the router, and dispose() ends the status subscription.
 */
package app.alarms.presenter

import androidx.databinding.ObservableField
import app.api.contracts.SettingsStore
import app.api.contracts.StatusPublisher
import app.assets.AssetSelection
import app.assets.ObservableState
import app.detail.DetailInternalNavigationRequest
import app.detail.NullableSubjectDetailRequest
import app.bratanex.DetailNavigationArgs
import app.factories.AppConstants
import app.addTo
import app.logging.LogManager
import app.logging.TrackingArea
import com.honeywell.operate.R
import com.honeywell.operate.entities.SectionDefinition
import com.honeywell.operate.entities.ViewDefinition
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import nl.komponents.kovenant.all
import nl.komponents.kovenant.then
import nl.komponents.kovenant.ui.successUi

internal class AssetAlarmsPresenter(
    private val interactor: AssetInteractor,
    private val router: AssetAlarmsRouter,
    private val state: ObservableState,
    private val alarmManager: SettingsStore,
    private val filterViewService: StatusPublisher
) : AssetView {

    /**
     * A view name that is waiting for the next successful load. It is used once and then cleared.
     */
    private var filterTag: String? = null
    private var enabled: Boolean = false

    private val disposables = CompositeDisposable()
    /**
     * The asset selection of the latest load, which show() loads again.
     */
    private var filter = AssetSelection(AppConstants.defaultAsset)
    private var sections = emptyList<SectionDefinition>()
    private val loading = ObservableField(false)
    /**
     * Starts with an empty request so that subscribers always get a value.
     */
    private var navigationRequest = BehaviorSubject.createDefault(NullableSubjectDetailRequest(null))
    private val filterLabel = ObservableField("")
    private val sectionsSubject = PublishSubject.create<List<SectionDefinition>>()

    init {
        // The status stream drives every reload after the first one.
        val subscription = filterViewService.observeStatus().subscribe { loadFilter(it) }
        subscription.addTo(disposables)
    }

    /**
     * Exposes the loading flag, which is true while a load is running.
     */
    override fun observeEnabled() = loading
    override fun observeRequest() = navigationRequest
    override fun getName() = filterLabel
    override fun observeAssets() = interactor.observeAssets()
    override fun observeSections() = sectionsSubject

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun dispose() = disposables.dispose()

    override fun show() {
        loadFilter(filter)
    }

    /**
     * A tag with no matching asset leaves the selection unchanged. The new selection only loads on
     * the next show().
     */
    override fun setDescription(tag: String?) {
        tag?.also {
            interactor.findAsset(it)?.also { filter = AssetSelection(it) }
        }
    }

    override fun refresh() = interactor.reload()

    override fun clear() = router.onOpen()

    override fun onAssetRemoved(view: Any) = router.onOpen()

    override fun setName(name: String?) {
        filterTag = name
    }

    override fun onAssetSelected(view: Any) {
        router.onClose()
    }

    override fun hide() {
        router.onRefresh()
    }

    override fun onAttach(args: DetailNavigationArgs) = router.navigateToDetail(args)
    override fun onDetach(args: DetailNavigationArgs) = router.navigateToParameterTrend(args)

    private fun loadFilter(filter: AssetSelection) {
        // When enabled, a pending view name is dropped, so a new load never navigates.
        if (enabled) {
            filterTag = null
        }
        loading.set(true)
        this.filter = filter
        filterLabel.set(filter.asset.label)
        alarmManager.setId(filter.asset.tag)
        // Succeeds only when both loads succeed. If either fails, control goes to the fail
        // handler.
        val promise = all(
            interactor.loadViewDefinition(),
            interactor.loadDefaultView()
        ) then { viewDefinitions ->
            val (summary, history) = viewDefinitions
            val sections = ArrayList<SectionDefinition>()
            // A missing definition just leaves out its tab, so there can be zero, one or two
            // sections.
            if (summary != null) {
                val section = buildSection(summary, filter)
                section.title = summary.viewContext?.viewLabel
                section.icon = R.drawable.alarm_tab
                // Only the summary tab carries a badge.
                section.badgeText = alarmManager.badgeText()
                sections.add(section)
            }
            if (history != null) {
                val section = buildSection(history, filter)
                section.title = history.viewContext?.viewLabel
                section.icon = R.drawable.alarm_history_tab
                sections.add(section)
            }
            sections
        }
        // Runs on the UI thread, so the observable fields and subjects update there.
        promise successUi { processedSectionDefs ->
            sectionsSubject.onNext(processedSectionDefs)
            sections = processedSectionDefs
            loading.set(false)

            // Request navigation to the section whose view name was requested before loading
            filterTag?.also { tag ->
                processedSectionDefs.indexOfLast { it.viewDefinition?.viewContext?.viewName == tag }.takeIf { it >= 0 }?.let {
                    navigationRequest.onNext(NullableSubjectDetailRequest(DetailInternalNavigationRequest(it, tag)))
                }
                // Cleared whether or not a tab matched.
                filterTag = null
            }
        }
        // Failure only logs the error and clears the loading flag. Sections and the filter label
        // keep their new or old values.
        promise.fail {
            LogManager.debug(TrackingArea.Detail, FetchErrorMessage)
            loading.set(false)
        }
    }

    private fun buildSection(definition: ViewDefinition, filter: AssetSelection): SectionDefinition {
        // Only the first page part is changed. Its configured filters are cleared and the scope is
        // set to the asset.
        definition.pageParts.firstOrNull()?.configuredFilters = emptyList()
        definition.pageParts.firstOrNull()?.filterScope = "Asset"
        // Label and tag come from the filter that this load was for, not from a newer one.
        definition.viewContext?.pointLabel = filter.asset.label
        definition.viewContext?.pointName = filter.asset.tag
        definition.viewContext?.pointType = "asset"

        return SectionDefinition().apply {
            viewDefinition = definition
            viewType = "tabular"
        }
    }

    override fun getState() = state

    override fun isDisposed() = disposables.isDisposed
}
