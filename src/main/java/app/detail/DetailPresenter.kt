/*
 * Drives a detail screen that pages through rows of a navigation list and, for the selected row's
 * point, loads a view definition and its linked sections. Results go to the view through Rx
 * subjects, BehaviorField flags and DependentValue fields. showNavigation must finish before
 * selectTab can be used, because selectTab reads navigationListModel and then starts showDialog
 * for the new point. showDialog collects the sections and passes them to setupGroups, which merges
 * trend sections, emits the list and re-targets any pending view name. A CancelToken per load
 * makes sure only the latest selection's results reach the view.
 */
package app.detail

import android.view.View
import app.factories.AppConstants
import app.NavigationConstants
import app.alarms.presenter.AlarmsNavigationArgs
import app.api.contracts.SettingsStore
import app.assets.ObservableState
import app.callback.DependentValue
import app.bratanex.DetailNavigationArgs
import app.logging.LogManager
import app.logging.TrackingArea
import com.honeywell.operate.entities.CreateNavigationListRequest
import com.honeywell.operate.entities.NavigationContext
import com.honeywell.operate.entities.NavigationListModel
import com.honeywell.operate.entities.SectionDefinition
import com.honeywell.operate.entities.ViewDefinition
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import nl.komponents.kovenant.CancelException
import nl.komponents.kovenant.Promise
import nl.komponents.kovenant.all
import nl.komponents.kovenant.task
import nl.komponents.kovenant.then
import nl.komponents.kovenant.unwrap

class DetailPresenter(
    private val interactor: DetailInteractor,
    private val router: DetailRouter,
    private val displayOfflineMessageMonitor: ObservableState,
    private val alarmManager: SettingsStore
) : DetailView, Disposable {

    /**
     * Starts as an empty string; several methods read value with !!, so this must never be set to
     * null.
     */
    private val pointName: DependentValue<String?> = DependentValue("")
    private val titleLabel: DependentValue<String?> = DependentValue("")

    private val isViewLoading: BehaviorField<Boolean> = BehaviorField(false)

    /**
     * Seeded with an empty request so a new subscriber receives a value before any internal
     * navigation has happened.
     */
    private val navigationRequests: BehaviorSubject<NavigationRequest> = BehaviorSubject.createDefault(NavigationRequest(null))

    /**
     * Recomputed by updateNavigationButtons from currentIndex and totalRows.
     */
    private val canGoNext = BehaviorSubject.createDefault(false)
    private val canGoPrevious = BehaviorSubject.createDefault(false)

    /**
     * True until the navigation list loads; set to false on success and back to true on failure.
     */
    private val isNavigationListUnavailable: BehaviorField<Boolean> = BehaviorField(true)
    private val disposables: CompositeDisposable = CompositeDisposable()
    private var currentIndex: Int = 0
    private var totalRows: Int = 0
    /**
     * View name stored by showMessage; setupGroups navigates to it after every section load and
     * never clears it.
     */
    private var previousItem: String? = null
    /**
     * Last list emitted by setupGroups; indexOfView searches it.
     */
    private var sections: List<SectionDefinition> = emptyList()
    private val sectionsSubject = PublishSubject.create<List<SectionDefinition>>()

    /**
     * Token of the in-flight view load, replaced on each selectTab.
     */
    private var cancelToken: CancelToken?  = null

    private var navigationListModel: NavigationListModel? = null

    /**
     * Monitors that are Disposable are disposed together with this presenter.
     */
    init {
        if (displayOfflineMessageMonitor is Disposable) {
            disposables.add(displayOfflineMessageMonitor)
        }

        if (alarmManager is Disposable) {
            disposables.add(alarmManager)
        }
    }

    /**
     * Entries without a label give an empty string instead of being dropped, because the elvis
     * makes every lambda result non-null; with no model the result is empty.
     */
    override fun getSelectedIds(): List<String> {
        return navigationListModel?.entries?.mapNotNull {
            it.content?.label ?: ""
        }.orEmpty()
    }

    /**
     * Needs the navigation list loaded and index inside its entries, otherwise the entry lookup
     * throws.
     */
    override fun selectTab(index: Int) {
        currentIndex = index
        updateNavigationButtons()
        val model = navigationListModel?.entries!![index]
        val point= model.command?.context?.point ?: ""
        pointName.set(point)
        alarmManager.setName(point)
        LogManager.logAndWait( { "Detail View navigate to index $index | ${pointName.value!!}"})
        // Flags the previous load as cancelled before the new one starts, so its late results
        // throw CancelException inside showDialog and never reach the view.
        cancelToken?.cancelled = true
        val cancelToken = CancelToken(false)

        showDialog(cancelToken)
        this.cancelToken = cancelToken

    }

    /**
     * Steps back one row, e.g. currentIndex 3 selects row 2; refresh steps forward one row.
     */
    override fun reload() {
        selectTab(currentIndex- 1)
    }

    override fun refresh() {
        selectTab(currentIndex + 1)
    }

    /**
     * Returns the selected row index, not totalRows.
     */
    override fun getCount(): Int = currentIndex

    override fun showEmpty() {
        router.showEmpty(pointName.value!!)
    }

    /**
     * Requests up to 10000 rows from the cursor, starting at row 0; a missing tableUpdateId is
     * sent as 0.
     */
    override fun showNavigation(navigationContext: NavigationContext) {
        currentIndex = navigationContext.rowIndex ?: 0

        val promise = interactor.createNavigationList(
            CreateNavigationListRequest(
                navigationContext.tableCursorId,
                navigationContext.tableUpdateId ?: 0,
                0,
                10000
            )
        ).then ({ result ->
            result.totalRows?.let { rows ->
                val count = rows.toInt()
                totalRows = count
                // Only logs a warning; totalRows still keeps the full server count.
                if (count > 10000) {
                    if (LogManager.enabled) {
                        LogManager.writer?.log(
                            null, 0, null, TrackingArea.Detail.toString(), 3,
                            "Total rows greater than 10000, navigation list will not work correctly"
                        )
                    }
                }
            }
            isNavigationListUnavailable.set(false)
            navigationListModel = result
        })
        // Runs after the then block has stored totalRows, so the buttons use the new count.
        promise.success ({ _ ->
            updateNavigationButtons()
        })
        // A failed request leaves navigationListModel unchanged.
        promise.fail ({ _ -> isNavigationListUnavailable.set(true) })
    }

    /**
     * Keeps the alarm manager's name in step with the shown point.
     */
    override fun showTitle(pointName: String) {
        this.pointName.set(pointName)
        alarmManager.setName(pointName)
    }

    /**
     * The loading observable is the list-unavailable flag, while observeVisible returns the
     * view-loading flag.
     */
    override fun observeLoading(): BehaviorField<Boolean> = isNavigationListUnavailable

    /**
     * observeSelected emits whether a previous row exists, and observeEnabled whether a next row
     * exists.
     */
    override fun observeSelected(): BehaviorSubject<Boolean> = canGoPrevious

    override fun observeItems(): BehaviorSubject<NavigationRequest> = navigationRequests

    override fun getPoint(): DependentValue<String?> = pointName

    override fun getTitle(): DependentValue<String?> = titleLabel

    override fun getState(): ObservableState = displayOfflineMessageMonitor

    override fun getNavigator(): SettingsStore = alarmManager

    override fun observeSections(): PublishSubject<List<SectionDefinition>> = sectionsSubject

    override fun observeEnabled(): BehaviorSubject<Boolean> = canGoNext

    override fun observeVisible(): BehaviorField<Boolean> = isViewLoading

    override fun bind(view: Any) {
        router.bind()
    }

    override fun showMessage(view: String?) {
        previousItem = view
    }

    /**
     * The navigation list is only shown once at least one entry has loaded.
     */
    override fun onViewShown(view: View) {
        if ((navigationListModel?.entries?.size ?: 0) > 0) {
            router.showNavigationList()
        }
    }

    /**
     * If the args name the point already shown, it scrolls to the named view inside the current
     * sections and emits nothing if no section holds that view. Otherwise the router opens a new
     * detail.
     */
    override fun onAttach(args: DetailNavigationArgs) {
        if (pointName.value!! == args.pointName) {
            LogManager.logAndWait({ "Handle Detail Navigation Internally | ${args.pointName}" })
            args.viewName?.let { otherViewHandle  ->
                this.indexOfView(otherViewHandle)?.let {
                    navigationRequests.onNext(NavigationRequest(DetailInternalNavigationRequest(it, otherViewHandle)))
                }
            }
        } else {
            router.navigateToDetail(args)
        }
    }

    override fun onDetach(args: DetailNavigationArgs) {
        router.openDetail(args)
    }

    /**
     * indexOfLast means the last matching section wins, e.g. sections [A(x), B(x, y)] with "x"
     * give 1.
     */
    fun indexOfView(view: String): Int? {
        val index = sections.indexOfLast {
            it.views?.contains(view) ?: false
        }
        return if (index == -1) {
            null
        } else {
            index
        }
    }

    /**
     * Completing the subjects ends every subscriber's stream, so the presenter cannot emit again
     * after this.
     */
    override fun dispose() {
        disposables.dispose()
        canGoNext.onComplete()
        canGoPrevious.onComplete()
        sectionsSubject.onComplete()
    }

    override fun isDisposed(): Boolean = disposables.isDisposed

    /**
     * Example: totalRows 5 and currentIndex 0 give previous false and next true; totalRows 0 gives
     * next false because 0 < -1 fails.
     */
    fun updateNavigationButtons() {
        canGoPrevious.onNext(currentIndex > 0)
        canGoNext.onNext(currentIndex < totalRows - 1)
    }

    override fun onViewClicked(view: View) {
        router.showAlarms(
            AlarmsNavigationArgs(
                pointName.value!!,
                titleLabel.value!!,
                NavigationConstants.primaryAlarmsView
            )
        )
    }

    override fun onViewLongClicked(view: View) {
        router.showAlarms(
            AlarmsNavigationArgs(
                pointName.value!!,
                titleLabel.value!!,
                NavigationConstants.secondaryAlarmsView
            )
        )
    }

    /**
     * The view-loading flag is raised here and lowered only when this load succeeds or fails
     * without being cancelled.
     */
    override fun showDialog(cancelToken: CancelToken) {
        isViewLoading.set(true)
        val promise = interactor.loadViewDefinition(pointName.value!!).then({ viewDef ->
            if (cancelToken.cancelled) {
                throw CancelException()
            }
            viewDef.viewContext?.pointLabel?.let {
                titleLabel.set(it)
            }

            val sections: MutableList<SectionDefinition> = ArrayList()
            // The view definition itself becomes the first section when it is ready to load.
            val factsSection = SectionDefinition(viewDef)

            if (factsSection.isReadyToLoad()) {
                sections.add(factsSection)
            }

            val commands = ArrayList<Promise<SectionDefinition, Exception>>()
            viewDef.contentLinkGroups
                .flatMap { it.items ?: emptyList() }
                .filter { it.command != null && it.command?.action != "NavigateExternal" && !it.isCurrent }
                .forEach {
                    commands.add(interactor.loadSection(it.command!!))
                }

            // all fails as soon as any section load fails, which fails the whole chain.
            task { all(commands) }.unwrap().then ({ commandsDefs ->
                if (cancelToken.cancelled) {
                    throw CancelException()
                }
                sections.addAll(commandsDefs)
                sections
            })
        }).unwrap()
        promise.success({ sectionDefs ->
            isViewLoading.set(false)
            setupGroups(sectionDefs)
        })
        promise.fail ({
            if (LogManager.enabled) {
                LogManager.writer?.log(null, 0, null, TrackingArea.Detail.toString(), 3, "View cancelled")
            }
            // A cancelled load leaves the flag alone, because the newer load now owns it. Any
            // failure still logs "View cancelled".
            if ((it !is CancelException)) {
                isViewLoading.set(false)
            }

        })
    }

    /**
     * Trend sections are merged into one synthetic section per content link group and placed after
     * the first non-trend section. Any other input passes through unchanged.
     */
    private fun setupGroups(sectionList: List<SectionDefinition>) {
        var groupedSections = sectionList

        val trendsPerGroup = groupedSections.filter { it.viewType == "trend" }
        if (trendsPerGroup.isNotEmpty()) {
            val grouped = LinkedHashMap<Int, MutableList<SectionDefinition>>()
            for (section in trendsPerGroup) {
                // Get the first ContentLinkGroup index in Section JSON that contains current view
                val groupIndex = section.viewDefinition
                    ?.contentLinkGroups?.indexOfFirst { group ->
                        group.items?.any { item -> item.isCurrent } == true
                    }?.takeIf { it >= 0 }
                // Null when the section has no view definition or link groups, or when no group
                // holds the current item; such trends are logged and left out.
                if (groupIndex == null) {
                    // if null, don't add trend
                    val message = TrendSectionMessage(section)
                    if (LogManager.enabled) {
                        LogManager.writer?.log(
                            null, 0, null, TrackingArea.View.toString(), 1,
                            message.invoke()?.toString() ?: "null"
                        )
                    }
                    continue
                }
                // The LinkedHashMap keeps groups in the order their first trend was seen.
                val group = grouped[groupIndex]
                if (group == null) {
                    grouped[groupIndex] = mutableListOf(section)
                } else {
                    group.add(section)
                }
            }

            // Group labels come from the first section of the whole list, which need not be a
            // trend.
            val summaryTrend = groupedSections.firstOrNull()

            val groupLabels = summaryTrend
                ?.viewDefinition
                ?.contentLinkGroups
                ?.map { item -> item.label }

            // Each group keeps the first trend page part of each member and writes that member's
            // title and first view name into the part's trend definition.
            val combined = grouped.map { group ->
                val trendParts = group.value.mapNotNull { section ->
                    section.viewDefinition?.pageParts
                        ?.firstOrNull { pagePart -> pagePart.type == "trend" }
                        ?.let { part ->
                            part.trendDefinition?.title = section.title
                            part.trendDefinition?.viewName = section.views?.firstOrNull()
                            part
                        }
                }

                val def = SectionDefinition(ViewDefinition("", null, trendParts, emptyList()))
                def.views = group.value.mapNotNull { it.views?.firstOrNull() }
                // Picks the label at the group index; without labels it uses the default trend
                // title.
                def.title = groupLabels?.get(group.key) ?: AppConstants.trendTitle

                def
            }.toMutableList()

            // Other sections (non-trend)
            val nonTrends = groupedSections.filter { it.viewType != "trend" }.toMutableList()

            // Insert trend sections into the non trend sections in correct positions
            val combinedSectionDefinitions = combined

            // Example: non-trends [facts, table] with merged [T] give [facts, T, table]; with no
            // non-trends the list is just [T].
            if (nonTrends.size == 0) {
                nonTrends.addAll(0, combinedSectionDefinitions)
            } else {
                nonTrends.addAll(1, combinedSectionDefinitions)
            }
            groupedSections = nonTrends.toList()
        }

        // Emitted before sections is assigned, so an indexOfView call from a subscriber still sees
        // the previous list.
        sectionsSubject.onNext(groupedSections)

        sections = groupedSections

        val viewName = previousItem
        if (viewName != null) {
            this.indexOfView(viewName)?.let {
                navigationRequests.onNext(NavigationRequest(DetailInternalNavigationRequest(it, viewName)))
            }
        }

        // Counts the sections as received, before trend merging.
        val message = SectionCountMessage(sectionList)
        if (LogManager.enabled) {
            LogManager.writer?.log(
                null, 0, null, TrackingArea.Detail.toString(), 3,
                message.invoke()?.toString() ?: "null"
            )
        }
    }

    override fun reloadView() {
        router.reloadView()
    }
}
