/*
 * Shows an equipment item's alarms as tabs in a ViewPager, using a SectionView presenter resolved
 * lazily from the injector and a title binding. onCreate binds the layout first, then reads the
 * required AlarmsNavigationArgs extra into the presenter's subtitle, title and name. It then
 * builds the SectionPagerAdapter and subscribes to section definitions, saving state and internal
 * navigation. The first tab update replays the presenter's current navigation request, and
 * onDestroy disposes the adapter, the presenter and every subscription.
 */
package com.honeywell.operate.modules.alarms

import android.os.Bundle
import app.activity.LoggedInActivity
import app.addTo
import app.factories.TypeKey
import app.ui.binding.TitleBinding
import app.alarms.presenter.AlarmsNavigationArgs
import app.alarms.presenter.AssetDetailAdapter
import app.alarms.presenter.SectionView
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
import com.google.android.material.tabs.TabLayout

class EquipmentAlarmsActivity : LoggedInActivity(), io.reactivex.disposables.Disposable {

    var pager: androidx.viewpager.widget.ViewPager? = null
    var tabsAdapter: SectionPagerAdapter? = null
    /**
     * Set by the first updateTabs call, so the stored request is replayed at most once.
     */
    var   tabsInitialized  = false

    // The presenter is bound per activity on the argument type Activity, as androidActivityScope has it.
    class EquipmentActivityToken : TypeKey<android.app.Activity>(generic())
    class EquipmentPresenterStateToken : TypeKey<SectionView>(generic())

    // Presenter resolved lazily from the activity's Kodein context.
    val presenterLazy: Lazy<SectionView> =
        injector.With(EquipmentActivityToken(), this).Instance(EquipmentPresenterStateToken(), null)
    val presenter:SectionView
        get() = presenterLazy.value

    /**
     * Both bindings return the one lazily resolved presenter, under SectionView and under
     * AssetDetailAdapter, so fragments using either type share it.
     */
    override fun provideOverridingModule() =
            Kodein.Module {
                Bind(generic<SectionView>(), null, null)
                    .with(ProviderBinding(generic<SectionView>()) { presenter })
                // The section fragments reach the presenter as their section view.
                Bind(AssetDetailAdapter(), null, null)
                    .with(ProviderBinding(AssetDetailAdapter()) { presenter })
            }
    var binding: TitleBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = androidx.databinding.DataBindingUtil.setContentView(this,
                R.layout.activity_equipment_alarms)
        // The view model is attached before this method sets the title, subtitle and name below.
        binding?.setViewModel(presenter)
        val viewPager = findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)
        val tabStrip = findViewById<TabLayout>(R.id.tabStrip)

        pager = viewPager

        // A missing extra throws here, after the content view has already been set.
        val args =intent.getParcelableExtra<AlarmsNavigationArgs>("AlarmsNavigationArgs")!!

        presenter.setSubtitle(args.description)
        presenter.title.set(args.title)
        presenter.setName(args.name)


        tabsAdapter =
        SectionPagerAdapter(
        supportFragmentManager, injector, pager, tabStrip)

      presenter.sectionDefinitions
            .subscribe(this::updateTabs)
            .addTo(disposables)

        // Emitting true calls showDetails; false is ignored.
        presenter.state.observeSaving().subscribe({ reload ->
            if (reload) {
                presenter.showDetails()
            }
        }).addTo(disposables)

        // Requests with a null value are dropped; the others go to navigateTo.
        presenter.internalNavigation.subscribe({
            val it = it.value
            val safe = it
            if (safe != null) {
                navigateTo(safe)
            }
        }).addTo(disposables)

    }

    override fun onDestroy() {
        dispose()
        super.onDestroy()
    }

    override fun dispose() {
        tabsAdapter?.dispose()
        presenter.dispose()
        disposables.dispose()
    }

    val disposables = io.reactivex.disposables.CompositeDisposable()

    override fun isDisposed() = disposables.isDisposed

    private fun updateTabs(list: List<NamedSectionDefinition>) {

        // Throws IllegalArgumentException if definitions arrive before onCreate has assigned the
        // pager.
        requireNotNull(pager)
        requireNotNull(tabsAdapter).setTabs(list)

        // On the first tab update, apply a navigation request that arrived before the tabs existed.
        if (!tabsInitialized) {
            tabsInitialized = true
            presenter.internalNavigation.value?.let { it.value?.let { navigateTo(it) } }
        }
        // Clears the loading flag on every emission.
        presenter.loading.set(false)

     }

    fun navigateTo(subdetailsRequest: DetailInternalNavigationRequest) {
        tabsAdapter?.let {
            // The guard keeps selectTab and getItem within 0 until getCount; for example, with two
            // tabs, index 2 does nothing.
            if (subdetailsRequest.tabIndex >= 0 && subdetailsRequest.tabIndex < it.getCount()) {
                it.selectTab(subdetailsRequest.tabIndex)
                val selectedFragment = it.getItem(subdetailsRequest.tabIndex) as? ActionHandler
                // Only ActionHandler fragments get the request; for others the tab is just
                // selected.
                selectedFragment?.let { it.handle(subdetailsRequest) }
            }
        }
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

}
