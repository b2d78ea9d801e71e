/*
 * Presents the view for a chosen asset. A selection loads its view definition, splits it into
 * non-empty sections and pushes them to observers, while bindable fields report loading, label,
 * point-list and empty states. The constructor subscribes to the repository's asset stream and the
 * status publisher, handing each emission to consumer objects built around this presenter. A
 * generation counter lets only the newest load change state, so a slow, older response cannot
 * overwrite a newer selection. The remaining view callbacks forward to the router, the repository
 * or the stored fields.
 */
package app.assets

import android.view.View
import app.factories.AppConstants
import app.addTo
import app.api.contracts.AssetRepository as AssetListManager
import app.api.contracts.PreferenceStore
import app.api.contracts.SettingsStore
import app.api.contracts.StatusPublisher
import app.bratanex.DetailNavigationArgs
import app.logging.LogManager
import app.logging.TrackingArea
import app.alarms.presenter.AlarmsNavigationArgs
import com.honeywell.operate.entities.Asset
import com.honeywell.operate.entities.PointList
import com.honeywell.operate.entities.SectionDefinition
import com.honeywell.operate.entities.getLabel
import com.honeywell.operate.entities.getTag
import androidx.databinding.ObservableField
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicInteger
import nl.komponents.kovenant.then

class AssetListPresenter(
	val interactor: AssetRepository,
	private val router: ViewActions,
	private val displayOfflineMessageMonitor: ObservableState,
	private val secureSettings: PreferenceStore,
	private val assetListManager: AssetListManager,
	private val alarmManager: SettingsStore,
	private val filterViewService: StatusPublisher
) : SectionAssetView {

	private val loadingState: ObservableField<Boolean> = ObservableField(false)
	private val filterLabel: ObservableField<String> = ObservableField("")
	private val pointListState: ObservableField<Boolean> = ObservableField(false)
	private val emptyState: ObservableField<Boolean> = ObservableField(false)
	/**
	 * Current selection, starting at AppConstants.defaultAsset until setFilter replaces it; the
	 * click handlers read its tag for navigation and onSave reloads it.
	 */
	internal var filter: AssetSelection = AssetSelection(AppConstants.defaultAsset)

	private val disposables: CompositeDisposable = CompositeDisposable()
	/**
	 * A PublishSubject replays nothing, so a subscriber attached after a load completes sees only
	 * later section lists.
	 */
	private val sectionsSubject: PublishSubject<List<SectionDefinition>> = PublishSubject.create()
	/**
	 * Bumped by every setFilter; each load captures its value and acts only if it is still the
	 * latest.
	 */
	private val loadGeneration: AtomicInteger = AtomicInteger(0)

	init {
		// The fields above are initialized before init runs, which matters because the asset
		// subject is a BehaviorSubject and can call its consumer at once during subscribe.
		val assetsSubscription = interactor.observeAssets().subscribe(AssetModelChangeConsumer(this))
		assetsSubscription.addTo(disposables)

		val filterSubscription = filterViewService.observeStatus().subscribe(SelectionConsumer(this))
		filterSubscription.addTo(disposables)
	}

	/** The name the asset and selection consumers use for setFilter. */
	fun applyFilter(filter: AssetSelection) = setFilter(filter)

	/**
	 * Example: two quick calls take generations 1 and 2; when load 1 resolves, 1 != 2, so it emits
	 * nothing and leaves loading on for load 2 to clear.
	 */
	fun setFilter(filter: AssetSelection) {
		LogManager.shared.logAndWait(FilterLogMessage(filter))

		// Clearing the empty flag first keeps a previous "no sections" result from showing while
		// the new load runs.
		emptyState.set(false)
		loadingState.set(true)

		this.filter = filter
		filterLabel.set(filter.asset.getLabel())
		pointListState.set(filter.asset is PointList)

		val assetTag = filter.asset.getTag()

		// The alarm store gets the new tag before the load starts, whether or not the load
		// succeeds.
		alarmManager.setId(assetTag)

		val generation = loadGeneration.incrementAndGet()
		val promise = interactor.loadView(assetTag).then { viewDef ->
			if (generation != loadGeneration.get()) return@then
			// Parts with no content are dropped after wrapping; for example, three parts with one
			// empty yield two sections.
			val sections = viewDef
				.splitIntoSections(PagePartFilter)
				.map { SectionDefinition(it) }
				.filter { !it.isEmpty() }
				.toMutableList()

			sections.forEach {
				if (LogManager.enabled) {
					// The message is built only when logging is enabled; a null message is logged
					// as the text "null".
					LogManager.logger?.log(null, 0, null, TrackingArea.View.toString(), 3, SectionCreatedMessage(it)()?.toString() ?: "null")
				}
				it.expandPageParts(true)
			}

			// True when the load succeeded but every section was filtered out.
			emptyState.set(sections.size == 0)
			sectionsSubject.onNext(sections)

			// Remember this tag as the last selected filter
			secureSettings.putString(assetTag, "lastSelectedFilter")
		}
		// A failed load emits no sections and leaves the last-filter preference unchanged; the
		// always block still clears loading.
		promise.fail(NetworkErrorLogger)
		promise.always {
			// Without this check a stale load finishing late would hide the spinner of a newer
			// load still in progress.
			if (generation == loadGeneration.get()) {
				loadingState.set(false)
			}
		}
	}

	override fun onViewClicked(view: View) {
		// Tap and long press open the same tag's alarms, differing only in the mode constant
		// passed.
		router.onNavigateTo(AlarmsNavigationArgs(filter.asset.getTag(), null, AppConstants.primaryAlarmsMode))
	}

	override fun onViewLongClicked(view: View) {
		router.onNavigateTo(AlarmsNavigationArgs(filter.asset.getTag(), null, AppConstants.secondaryAlarmsMode))
	}

	override fun onItemRemoved(view: Any) {
		router.onFilter(filter.asset.getTag())
	}

	override fun observeBusy(): ObservableField<Boolean> {
		return loadingState
	}

	override fun observeAssets(): BehaviorSubject<List<Asset>> {
		return interactor.observeAssets()
	}

	override fun onAttach(args: DetailNavigationArgs) {
		router.onUnpick(args)
	}

	override fun onDetach(args: DetailNavigationArgs) {
		router.onPick(args)
	}

	override fun refresh() {
		interactor.reset()
	}

	override fun clear() {
		router.onBack()
	}

	override fun onSelect(view: Any) {
		router.onRefresh()
	}

	override fun observeEditing(): ObservableField<Boolean> {
		return pointListState
	}

	override fun onAssetSelected(view: Any) {
		router.onDone()
	}

	override fun getState(): ObservableState {
		return displayOfflineMessageMonitor
	}

	override fun showTitleText(tag: String) {
		// An unknown tag makes findAsset return null, so the current filter is kept and nothing
		// reloads.
		interactor.findAsset(tag)?.let {
			setFilter(AssetSelection(it))
		}
	}

	override fun observeLabel(): ObservableField<String> {
		return filterLabel
	}

	override fun onAssetRemoved(view: Any) {
		router.onBack()
	}

	override fun onSave() {
		// Re-applies the same selection, starting a fresh load and invalidating any in flight.
		setFilter(filter)
	}

	override fun getNavigatorView(): SettingsStore {
		return alarmManager
	}

	override fun observeChanged(): ObservableField<Boolean> {
		return emptyState
	}

	override fun onItemAdded(view: Any) {
		router.onClose()
	}

	override fun onCancel() {
		router.onReset()
	}

	override fun observeSections(): PublishSubject<List<SectionDefinition>> {
		return sectionsSubject
	}
}
