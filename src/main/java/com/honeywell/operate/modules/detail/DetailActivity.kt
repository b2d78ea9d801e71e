/*
 * Shows one detail item as a toolbar above a pager of tabs, driven by an injected presenter.
 * onCreate binds the layout, reads DetailNavigationArgs from the intent to set the presenter's
 * message, navigation context and title, then subscribes to presenter streams: section definitions
 * rebuild the tabs, internal navigation requests select a tab and pass the request to it, and
 * enabled flags style the up and down buttons. applyOrientation collapses the tab strip outside
 * portrait and tells orientation-aware tab fragments the new value. Every subscription goes into
 * one CompositeDisposable, which dispose clears from onDestroy.
 */
package com.honeywell.operate.modules.detail

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NavUtils
import androidx.core.app.TaskStackBuilder
import androidx.databinding.DataBindingUtil
import app.activity.LoggedInActivity
import app.addTo
import app.bratanex.DetailNavigationArgs
import app.bratanex.SettingsSink as OrientationSetting
import app.ui.binding.ToolbarBinding
import app.logging.LogManager
import app.logging.TrackingArea
import app.detail.ActionHandler
import app.detail.BooleanFlag
import app.detail.DetailInternalNavigationRequest
import app.detail.DetailOrientationListener
import app.detail.DetailView
import app.detail.DetailSectionPresenter
import app.detail.PresenterProvider
import app.detail.NullableSubjectDetailRequest
import app.detail.SwipePagingToggle
import app.trend.TrendFragment
import app.api.contracts.PreferenceStore
import app.tabs.OrientationChangeLog
import app.tabs.SectionPagerAdapter
import com.google.gson.JsonParser
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.honeywell.operate.R
import com.honeywell.operate.components.operatewebview.OperateViewPager
import com.honeywell.operate.entities.NavigationContext
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import androidx.viewpager.widget.ViewPager
import com.github.salomonbrys.kodein.bindings.ProviderBinding
import com.github.salomonbrys.kodein.provider
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bind
import com.github.salomonbrys.kodein.instance
import com.github.salomonbrys.kodein.with
import com.github.salomonbrys.kodein.singleton

class DetailActivity : LoggedInActivity(), Disposable {

	// Bound per activity on the argument type Activity, as androidActivityScope has it.
	val presenter: DetailView by with(this as android.app.Activity).instance()
	/**
	 * Holds the subscriptions made in onCreate, so that dispose can clear all of them together.
	 */
	private val disposables = CompositeDisposable()

	override fun isDisposed() = disposables.isDisposed
	private var binding:ToolbarBinding? = null
	var tabbedViewHandler: SectionPagerAdapter? = null
	private var orientationListener:OrientationEventListener? = null

	private var initialNavigationDone = false

	private var viewPager: OperateViewPager? = null
	/**
	 * The tab strip's height from the inflated layout. applyOrientation puts it back on return to
	 * portrait after setting the strip to 0.
	 */
	private var tabStripHeight : Int = 0

	/**
	 * Selects the requested tab and forwards the request to it
	 */
	fun onNavigationRequest(request: DetailInternalNavigationRequest) {
		tabbedViewHandler?.apply {
			// Indices outside 0 until count are ignored. For example, with 3 tabs, index 3 or -1
			// selects nothing.
			if(count > request.tabIndex && request.tabIndex >= 0) {
				selectTab(request.tabIndex)

				// The tab is always selected, but only a tab fragment that implements
				// ActionHandler also receives the request.
				var detailTab = getItem(request.tabIndex)

				(detailTab as? ActionHandler)
					?.handle(request)
			}
		}
	}

	/**
	 * Applies the orientation to the upper level tab strip container
	 * and notifies all sub-fragments of the change
	 */
	fun applyOrientation(orientation : Int) {
		// Nothing happens when this orientation is already requested, so repeated calls neither
		// resize the strip nor notify the fragments again.
		if(requestedOrientation != orientation) {
			var container = findViewById<TabLayout>(R.id.tabStrip)
			var containerLP = container.layoutParams

			// Portrait restores the saved strip height. Any other orientation sets it to 0, which
			// hides the tabs.
			if(orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
				containerLP.height = tabStripHeight
			else
				containerLP.height = 0

			tabbedViewHandler?.apply {
				val message = OrientationChangeLog(orientation)
				if (LogManager.enabled) {
					LogManager.printer?.print(null, 0, null, TrackingArea.View.toString(), Log.DEBUG,
						message()?.toString() ?: "null")
				}

				// Only fragments that implement OrientationSetting get setLevel. Other tabs are
				// skipped.
				tabs.forEach {def ->
					(def.fragment as? OrientationSetting)?.also {
						it.setLevel(orientation)
					}
				}
			}

			// This is assigned last, so the guard above still compares against the previous
			// request.
			requestedOrientation = orientation
		}
	}

    override fun onCreate(savedInstanceState: Bundle?) {
 		super.onCreate(savedInstanceState)

		if (LogManager.enabled) {
			LogManager.printer?.print(null, 0, null, TrackingArea.View.toString(), Log.ERROR, "DetailActivity onCreate")
		}

		applyOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

		orientationListener = DetailOrientationListener(this, this).also{
			it.canDetectOrientation()
		}
		orientationListener?.enable()

        // The presenter is set as view model before onViewBound is called on it.
        binding = DataBindingUtil.setContentView<ToolbarBinding>(this, R.layout.activity_detail)?.apply {
			setViewModel(presenter)
		}
		presenter.onViewBound()

		val toolbar     = findViewById<View>(R.id.toolbar) as Toolbar
		val btnNavDown  = findViewById<View>(R.id.btnNavDown) as ImageButton
		val btnNavUp    = findViewById<View>(R.id.btnNavUp) as ImageButton
		val btnAddToList= findViewById<View>(R.id.btnAddToList) as ImageButton

		setSupportActionBar(toolbar)

		// The extra defaults to false. When it is true, the toolbar shows the up arrow and the
		// filter button's contents are centered.
		val showUp = intent.getBooleanExtra("showUp", false)
		supportActionBar?.apply{
			setDisplayHomeAsUpEnabled(showUp)
		}

		if(showUp)	{
			var vgFilterButton = findViewById<LinearLayout>(R.id.filterButton)
			vgFilterButton.gravity = Gravity.CENTER
		}

		viewPager = findViewById<OperateViewPager>(R.id.viewPager)

		val container = findViewById<TabLayout>(R.id.tabStrip)

		// This is read after setContentView, so it holds the layout's own height for the strip.
		tabStripHeight = container.layoutParams.height

		findViewById<OperateViewPager>(R.id.viewPager).addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
			// On each page change, a new SwipePagingToggle is built for this activity and invoked
			// with the selected position.
			override fun onPageSelected(position: Int) = SwipePagingToggle(this@DetailActivity)(position)
		})

		// The intent must carry DetailNavigationArgs with a non-null title; otherwise the cast or
		// the !! below throws.
		with (intent.getParcelableExtra("DetailNavigationArgs") as DetailNavigationArgs) {
			presenter.setMessage(message)

            // A NavigationContext is built only when filterJson parses to a JSON object. When it
            // is null, an array or a primitive, the presenter's context is left untouched.
            val nav = filterJson?.let {
				val element = JsonParser.parseString(it)
				if(element is JsonObject) {
					NavigationContext(element)
				} else null
			}

			nav?.let {
				presenter.setNavigationContext(it)
			}

			presenter.setTitle(title!!)
		}

		// The adapter is created before the section subscription, because every emission needs it.
		tabbedViewHandler = SectionPagerAdapter(supportFragmentManager, injector, viewPager, container)

		// Each emitted set of sections replaces the tabs on the main thread.
		presenter.sectionDefinition().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe {

			viewPager ?:
				throw IllegalArgumentException("DetailActivity::updateTabs | ViewPager is null")

			val handler = tabbedViewHandler ?:
				throw IllegalArgumentException("DetailActivity::updateTabs | TabbedViewHandler is null")

			handler.setTabs(it)

			// After the tabs change, the activity is forced back to portrait when the device is
			// not in portrait and the current tab is not a TrendFragment. Only that tab keeps the
			// landscape layout.
			with(resources) {
				if(!hasActiveWebTab() &&
					configuration.orientation != Configuration.ORIENTATION_PORTRAIT)
				{
					applyOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
				}
			}

			// On the first tab update, apply any pending navigation request
			// to initialize the page.
			if(!initialNavigationDone) {
				// On the first tab update only, the subject's current value is read. A request
				// emitted before any tabs existed still opens its tab.
				val request = presenter.internalNavigation().value as NullableSubjectDetailRequest?
				request?.let {
					it.value?.let { detailRequest ->
						onNavigationRequest(detailRequest)
					}
				}

				initialNavigationDone = true
			}

			// The presenter's visible flag is reset to false after every tab update.
			presenter.observeVisible().set(false)
		}.addTo(disposables)

		btnNavDown?.apply {
			setOnClickListener {
				presenter.navigateDown()
			}
		}

		btnNavUp?.apply {
			setOnClickListener {
				presenter.navigateUp()
			}
		}

		btnAddToList.apply {
			setOnClickListener {
				presenter.addToList()
			}
		}


		// Later requests are handled on the main thread, and requests with a null value are
		// skipped.
		presenter.internalNavigation().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe {
			(it as NullableSubjectDetailRequest).value?.let {
				onNavigationRequest(it)
			}
		}.addTo(disposables)

		presenter.navigateDownEnabled().subscribe { value ->
				// Set the button state and active state
				btnNavDown.let {
					it.isEnabled    = value
					it.isClickable  = value
					// A disabled button is left at 0.2 alpha, so it looks dimmed as well as not
					// responding to clicks.
					it.alpha        = if(value) 1.0f else 0.2f
				}
			}.addTo(disposables)

		presenter.navigateUpEnabled().subscribe { value ->
				// Set the button state and active state
				btnNavUp.let {
					it.isEnabled    = value
					it.isClickable  = value
					it.alpha        = if(value) 1.0f else 0.2f
				}
			}.addTo(disposables)

		// Every true emission of the saving state calls showDialog with BooleanFlag(false). False
		// emissions do nothing.
		presenter.state.observeSaving().subscribe {
			if(it) {
				presenter.showDialog(BooleanFlag(false))
			}
		}.addTo(disposables)


		val titleText = findViewById<TextView>(R.id.titleText)
		titleText.viewTreeObserver?.apply {
			addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
				override fun onGlobalLayout() {
					// Set the max width of the title text to
					// that of the layout - the image button
					val titleText = findViewById<TextView>(R.id.titleText)
					val llFilter = findViewById<LinearLayout>(R.id.filterButton)
					val dropArrow = findViewById<ImageView>(R.id.dropArrow)
					(llFilter.width - dropArrow.width).let { if (it != titleText.maxWidth) titleText.maxWidth = it }
				}
			})
		}

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
		// The PreferenceStore is looked up from the injector each time a menu item is selected.
		val secureSettings: PreferenceStore by instance()

		return when (item.itemId)
        {
            android.R.id.home ->
			{
				val upIntent = NavUtils.getParentActivityIntent(this)
							?: throw IllegalStateException("No Parent Activity Intent")

				// When the parent must be recreated in a new task, or this activity is the task
				// root, a synthetic back stack is started. Otherwise the activity navigates up
				// within the current task. Both paths pass the stored lastSelectedFilter as
				// SummaryFilterTag.
				if(shouldUpRecreateTask(upIntent) || isTaskRoot)
				{
					upIntent.putExtra("SummaryFilterTag", secureSettings.getString("lastSelectedFilter"))
					TaskStackBuilder.create(this).addNextIntentWithParentStack(upIntent).startActivities()
				}
				else
				{
					upIntent.putExtra("SummaryFilterTag", secureSettings.getString("lastSelectedFilter"))
					navigateUpTo(upIntent)
				}
				// The home item is always reported as handled. Every other item goes to the
				// superclass.
				true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
 		super.onDestroy()

		LogManager.error(TrackingArea.View) { "DetailActivity onDestroy" }
		// presenter.point must still hold a value at this point, or the !! throws.
		LogManager.log { "Stop Detail View | " + presenter.point.value!! }

		// Teardown runs here, after super.onDestroy.
		dispose()
    }

	override fun onPause() {
		super.onPause()
		if (LogManager.enabled) {
			LogManager.printer?.print(null, 0, null, TrackingArea.View.toString(), Log.ERROR, "DetailActivity onPause")
		}
	}

	override fun onRestart() {
		super.onRestart()
		if (LogManager.enabled) {
			LogManager.printer?.print(null, 0, null, TrackingArea.View.toString(), Log.ERROR, "DetailActivity onRestart")
		}
	}

	override fun onResume() {
		super.onResume()
		if (LogManager.enabled) {
			LogManager.printer?.print(null, 0, null, TrackingArea.View.toString(), Log.ERROR, "DetailActivity onResume")
		}
	}

	override fun onStop() {
		super.onStop()
		if (LogManager.enabled) {
			LogManager.printer?.print(null, 0, null, TrackingArea.View.toString(), Log.ERROR, "DetailActivity onStop")
		}
	}

	/**
	 * The adapter is released first. The presenter is then bound to Unit and disposed, orientation
	 * events stop, and the subscriptions are cleared.
	 */
	override fun dispose() {
		tabbedViewHandler?.dispose()
		presenter.bind(Unit)
		presenter.dispose()
		orientationListener?.disable()
		disposables.clear()
	}

	/**
	 * This is false when there is no adapter yet. Otherwise it checks the fragment at the pager's
	 * current page.
	 */
	fun hasActiveWebTab() : Boolean {
		var activeEntry = tabbedViewHandler?.let{
			val vp = findViewById<OperateViewPager>(R.id.viewPager)

			it.getItem(vp.currentItem)
		}

		return activeEntry is TrendFragment
	}

	/**
	 * Within this container, every DetailView lookup returns this activity's presenter.
	 */
	override fun provideOverridingModule() = Kodein.Module {
		// PresenterProvider is given this activity, and lookups for DetailView and
		// DetailSectionPresenter both go through it.
		bind<DetailView>() with provider(PresenterProvider(this@DetailActivity))
		// The section fragments reach the presenter as their section view.
		Bind(DetailSectionPresenter(), null, null).with(ProviderBinding(DetailSectionPresenter(), PresenterProvider(this@DetailActivity)))
	}
}
