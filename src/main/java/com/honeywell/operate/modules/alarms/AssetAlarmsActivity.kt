/*
 * Shows an asset's alarms as tabs in a ViewPager, driven by a presenter resolved lazily from the
 * injector and offered to child fragments through an overriding module. onCreate reads the
 * required AlarmsNavigationArgs extra into the presenter, binds the layout and builds the
 * SectionPagerAdapter. It then subscribes to section definitions, saving state and internal
 * navigation. Every section-definition emission replaces the tabs, and the first one also replays
 * the presenter's current navigation request. All subscriptions share one CompositeDisposable,
 * which dispose tears down from onDestroy together with the adapter and presenter.
 */
package com.honeywell.operate.modules.alarms

import android.os.Bundle
import app.activity.LoggedInActivity
import app.addTo
import app.factories.TypeKey
import app.ui.binding.TabbedViewBinding
import app.alarms.presenter.AlarmsNavigationArgs
import app.alarms.presenter.AssetView
import app.alarms.presenter.ViewDefinitionAdapter
import app.detail.ActionHandler
import app.detail.DetailInternalNavigationRequest
import com.honeywell.operate.entities.SectionDefinition as NamedSectionDefinition
import app.tabs.SectionPagerAdapter
import com.honeywell.operate.R
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.TypeToken
import com.github.salomonbrys.kodein.With
import com.github.salomonbrys.kodein.Instance
import com.github.salomonbrys.kodein.bindings.ProviderBinding
import com.github.salomonbrys.kodein.generic
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

class AssetAlarmsActivity : LoggedInActivity(), io.reactivex.disposables.Disposable {

    var pager: androidx.viewpager.widget.ViewPager? = null
    var tabsAdapter: SectionPagerAdapter? = null
    /**
     * Set by the first updateTabs call, so the stored navigation request is replayed only once.
     */
    var   tabsInitialized  = false

    // The presenter is bound per activity on the argument type Activity, as androidActivityScope has it.
    class AssetActivityToken : TypeKey<android.app.Activity>(generic())
    class AssetPresenterStateToken : TypeKey<AssetView>(generic())

    // Presenter resolved lazily from the activity's Kodein context.
    val presenterLazy: Lazy<AssetView> =
        injector.With(AssetActivityToken(), this).Instance(AssetPresenterStateToken(), null)
    /**
     * The first read resolves the presenter and later reads return the same instance, so the
     * module bindings and this activity share one presenter.
     */
    val presenter: AssetView
        get() = presenterLazy.value

    var binding: TabbedViewBinding? = null
    /**
     * Both bindings return that one presenter, once under AssetView and once under
     * ViewDefinitionAdapter, so fragments resolving either type get this activity's instance.
     */
    override fun provideOverridingModule() =
        Kodein.Module {
            Bind(generic<AssetView>(), null, null)
                .with(ProviderBinding(generic<AssetView>()) { presenter })
            // The section fragments reach the presenter as their section view.
            Bind(ViewDefinitionAdapter(), null, null)
                .with(ProviderBinding(ViewDefinitionAdapter()) { presenter })
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The extra is required: if it is missing, this throws before any view is created.
        val args =intent.getParcelableExtra<AlarmsNavigationArgs>("AlarmsNavigationArgs")!!
        presenter.setDescription(args.description)
        presenter.setName(args.name)

        // The presenter stays hidden until the saving observable emits true, which calls show.
        presenter.hide()

        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_asset_alarms)
        binding?.setViewModel(presenter)
        val viewPager = findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)
        val tabStrip = findViewById<TabLayout>(R.id.tabStrip)
        val titleText = findViewById<TextView>(R.id.titleText)
        val showFilter = findViewById<LinearLayout>(R.id.showFilter)
        val dropArrow = findViewById<ImageView>(R.id.dropArrow)

        pager = viewPager
        tabsAdapter =
          SectionPagerAdapter(
        supportFragmentManager, injector, pager, tabStrip)

        // Subscribed only after tabsAdapter is assigned, because updateTabs requires it to be
        // non-null.
        presenter.sectionDefinitions
            .subscribe(this::updateTabs)
            .addTo(disposables)
        presenter.state.observeSaving().subscribe({ reload ->
            if (reload) {
                presenter.show()
            }
        }).addTo(disposables)

        // Requests whose value is null are skipped; the others go to navigateTo.
        presenter.internalNavigation.subscribe({
            val it = it.value
            val safe = it
            if (safe != null) {
                navigateTo(safe)
            }
        }).addTo(disposables)

        // Keep the title from overlapping the drop-down arrow of the filter.
        // Set only on a change, as setting it asks for another layout pass.
        titleText.viewTreeObserver.addOnGlobalLayoutListener{
        val width = showFilter.width
        val ssp = dropArrow.width
          // For example, a filter 300 px wide with a 40 px arrow gives the title a maximum width
          // of 260 px.
          val margin = width - ssp
          if (titleText.maxWidth != margin) titleText.maxWidth = margin

      }
    }

    override fun onDestroy() {
        dispose()
        super.onDestroy()
    }

    /**
     * Disposes the adapter, then the presenter, then the subscriptions; isDisposed reports only
     * the last of these.
     */
    override fun dispose() {
        tabsAdapter?.dispose()
        presenter.dispose()
        disposables.dispose()
    }

    /**
     * Initialized with the other properties when the activity is constructed, so it exists before
     * onCreate adds any subscription.
     */
    val disposables = io.reactivex.disposables.CompositeDisposable()

    override fun isDisposed() = disposables.isDisposed

    private fun updateTabs(list: List<NamedSectionDefinition>) {

        // Throws IllegalArgumentException if definitions arrive before onCreate has set the pager.
        requireNotNull(pager)
        requireNotNull(tabsAdapter).setTabs(list)

        // On the first tab update, apply a navigation request that arrived before the tabs existed.
        if (!tabsInitialized) {
            tabsInitialized = true
            presenter.internalNavigation.value?.let { it.value?.let { navigateTo(it) } }
        }
        // Runs on every emission, not just the first, clearing loading and enabling the presenter.
        presenter.loading.set(false)
        presenter.setEnabled(true)
    }

    fun navigateTo(subdetailsRequest: DetailInternalNavigationRequest) {
        tabsAdapter?.let {
            // An index outside 0 until getCount is ignored; for example, with three tabs, index 3
            // or -1 selects nothing.
            if (subdetailsRequest.tabIndex >= 0 && subdetailsRequest.tabIndex < it.getCount()) {
                it.selectTab(subdetailsRequest.tabIndex)
                // Only a fragment that implements ActionHandler receives the request; for other
                // fragments the tab is just selected.
                val selectedFragment = it.getItem(subdetailsRequest.tabIndex) as? ActionHandler
                selectedFragment?.let { it.handle(subdetailsRequest) }
            }
        }
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }
}
