/*
 * Presents the alarm detail screen as up to two tabular sections. showDetails loads the alarm and
 * history view definitions together, converts each one that is present into a section and
 * publishes the list through sectionsSubject. If setName stored a view name beforehand, the same
 * success step emits a navigation request to the matching tab. toSectionDefinition copies the
 * current title and search text into each view context, so setSubtitle must run before showDetails
 * for that text to reach the sections.
 */
package app.alarms.presenter

import androidx.databinding.ObservableField
import app.api.contracts.SettingsStore
import app.assets.ObservableState
import app.detail.DetailInternalNavigationRequest
import app.detail.NullableSubjectDetailRequest
import app.bratanex.DetailNavigationArgs
import app.logging.LogManager
import app.logging.TrackingArea
import com.honeywell.operate.R
import com.honeywell.operate.entities.SectionDefinition
import com.honeywell.operate.entities.ViewDefinition
import nl.komponents.kovenant.ui.successUi
import nl.komponents.kovenant.then
import nl.komponents.kovenant.all

class DetailPresenter(
        private val interactor: AlarmInteractor,
        private val router: AlarmRouter,
        displayOfflineMessageMonitor: ObservableState,
        private val alarmManager: SettingsStore) : SectionView {

    /**
     * Backs dispose and isDisposed.
     */
    private val disposables: io.reactivex.disposables.CompositeDisposable = io.reactivex.disposables.CompositeDisposable()
    /**
     * Holds the section list from the most recent successful load.
     */
    private var defSections: List<SectionDefinition> = emptyList()
    /**
     * Set by setSubtitle and copied into each view context's pointName by toSectionDefinition.
     */
    private val searchQuery = ObservableField("")
    /**
     * Exposed through getTitle and copied into each view context's pointLabel by
     * toSectionDefinition.
     */
    private val title: ObservableField<String> = ObservableField("")
    private val offlineMessageVisible: ObservableField<Boolean> = ObservableField(false)

    /**
     * Starts with a wrapper around null, so a new subscriber always receives a value even before
     * any tab is matched.
     */
    private val navigationRequest = io.reactivex.subjects.BehaviorSubject.createDefault(NullableSubjectDetailRequest(null))
    /**
     * Set by setName and consumed by the next successful load only.
     */
    private var pendingViewName: String? = null
    /**
     * A PublishSubject does not replay, so a subscriber that attaches after a load misses that
     * section list.
     */
    private val sectionsSubject: io.reactivex.subjects.PublishSubject<List<SectionDefinition>> = io.reactivex.subjects.PublishSubject.create()

    private val state: ObservableState = displayOfflineMessageMonitor

    override fun observeSections(): io.reactivex.subjects.PublishSubject<List<SectionDefinition>> = sectionsSubject

    override fun showDetails() {
        // Set to true before loading; the success block and the block that logs the fetch error
        // set it back to false.
        offlineMessageVisible.set(true)
        // all waits for both promises and keeps argument order, so index 0 is the alarm view and
        // index 1 the default view; if either promise fails, the combined promise fails and only
        // the fail block runs.
        val viewDef = all(interactor.loadViewDefinition(), interactor.loadDefaultView()).then {
            // The nullable casts let a missing definition drop its tab, so the list may hold zero,
            // one or two sections.
            val alarmDef = it[0] as ViewDefinition?
            val historyDef = it[1] as ViewDefinition?
            val sectionDefs = mutableListOf<SectionDefinition>()

            // Adding the alarm section first makes it tab 0; without it, the history section
            // becomes tab 0.
            if (alarmDef != null) {
                val alarmSectionDef: SectionDefinition = toSectionDefinition(alarmDef)
                alarmSectionDef.title = alarmDef.viewContext?.viewLabel
                alarmSectionDef.icon = R.drawable.alarm_tab
                // Only the alarm tab gets a badge, taken from the settings store.
                alarmSectionDef.badgeText = alarmManager.observeName()
                sectionDefs.add(alarmSectionDef)
            }

            if (historyDef != null) {
                val historySectionDef: SectionDefinition = toSectionDefinition(historyDef)
                historySectionDef.title = historyDef.viewContext?.viewLabel
                historySectionDef.icon = R.drawable.alarm_history_tab
                sectionDefs.add(historySectionDef)
            }
            sectionDefs as List<SectionDefinition>
        }
        // The spinner is hidden and the list is published before the pending name is resolved, so
        // the navigation request refers to tabs already emitted.
        viewDef.successUi {
            offlineMessageVisible.set(false)
            sectionsSubject.onNext(it)
            defSections = it
            val nn = pendingViewName
            if (nn != null) {
                // Last section whose view name matches the pending one
                var index = -1
                // Walking backwards makes the last match win, and nextIndex after previous gives
                // the index just returned. For example, with sections [alarm "A", history "A"] and
                // name "A", the first previous returns index 1, so the index is 1.
                val iterator: ListIterator<SectionDefinition> = it.listIterator(it.size)
                while (iterator.hasPrevious()) {
                    val viewDef: ViewDefinition? = iterator.previous().viewDefinition
                    if (viewDef?.viewContext?.viewName == nn) {
                        index = iterator.nextIndex()
                        break
                    }
                }
                // With no match, no request is emitted, but the name is still cleared below.
                if (index >= 0) {
                    navigationRequest.onNext(NullableSubjectDetailRequest(DetailInternalNavigationRequest(index, nn)))
                }
                // Clearing in every success case means a name applies to one load only. A failed
                // load leaves it in place for the next attempt.
                pendingViewName = null
            }
        }
        // On failure no sections are emitted and defSections keeps its previous value.
        viewDef.fail {
            val tag: Enum<*> = TrackingArea.Detail
            // Only written when logging is enabled and a logger is set
            if (LogManager.enabled) {
                val logger = LogManager.logger
                if (logger != null) {
                    val message = FetchErrorMessage2.invoke()
                    logger.a(null, 0, null, tag.toString(), 0, message.toString())
                }
            }
            offlineMessageVisible.set(false)
        }
    }

    /**
     * A null subtitle is ignored. Otherwise the text is used by the next toSectionDefinition call
     * and passed to alarmManager.setName.
     */
    override fun setSubtitle(subtitle: String?) {
        subtitle?.let {
            searchQuery.set(it)
            this.alarmManager.setName(it)
        }
    }

    /**
     * Mutates def in place. It clears the first page part's filters, scopes it to "Equipment" and
     * fills the view context from title and searchQuery as they are at call time. An empty
     * pageParts or a null viewContext skips those steps.
     */
    fun toSectionDefinition(def: ViewDefinition): SectionDefinition {
        def.pageParts.firstOrNull()?.configuredFilters = emptyList()
        def.pageParts.firstOrNull()?.filterScope = "Equipment"
        def.viewContext?.pointLabel = title.get()
        def.viewContext?.pointName = searchQuery.get()
        def.viewContext?.pointType = "equipment"
        val section = SectionDefinition()
        section.viewDefinition = def
        section.viewType = "tabular"
        return section
    }

    override fun onAttach(args: DetailNavigationArgs) {
        router.attach(args)
    }

    override fun onDetach(args: DetailNavigationArgs) {
        router.detach(args)
    }

    /**
     * Returns the subject itself, so new subscribers get the latest request replayed.
     */
    override fun observeRequest(): io.reactivex.subjects.BehaviorSubject<NullableSubjectDetailRequest> = navigationRequest

    override fun dispose() {
        disposables.dispose()
    }

    /**
     * Takes effect only when the next showDetails succeeds.
     */
    override fun setName(viewName: String?) {
        pendingViewName = viewName
    }

    override fun getTitle() = title

    /** True while the alarm and event views load. */
    override fun observeEnabled() = offlineMessageVisible

    /**
     * The offline message monitor passed to the constructor.
     */
    override fun getState() = state

    override fun isDisposed() = disposables.isDisposed
}
