/*
 * Shows the summary screen: the intent's filter tag goes to an injected presenter, the layout is
 * data-bound to that presenter, and a tab pager is kept in step with the presenter's section
 * stream. onCreate wires everything in a fixed order: presenter setup, content view, pager and
 * adapter, subscriptions, then title listener and toolbar. Both subscriptions share one
 * CompositeDisposable, which onDestroy releases together with the tab adapter. The overriding
 * module resolves the presenter and section views through SummaryHostLambda built on this
 * activity. Other lifecycle callbacks only log.
 */
package com.honeywell.operate.modules.summary

import android.os.Bundle
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import app.activity.LoggedInActivity
import app.addTo
import app.assets.ErrorLogConsumer
import app.assets.FunctionConsumer
import app.assets.ReloadConsumer
import app.assets.SectionAssetView
import app.assets.SummaryHostLambda
import app.assets.SummaryTabsUpdater
import app.assets.TitleWidthListener
import app.logging.LogManager
import app.logging.TrackingArea
import app.tabs.SectionPagerAdapter
import app.ui.binding.MainLayoutBinding
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.With
import com.github.salomonbrys.kodein.Instance
import com.github.salomonbrys.kodein.bindings.ProviderBinding
import com.github.salomonbrys.kodein.generic
import com.honeywell.operate.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Each access calls findViewById again, so these work only after setContentView in onCreate has
 * inflated the layout.
 */
private val SummaryActivity.tabStrip: TabLayout get() = findViewById(R.id.tabStrip)
private val SummaryActivity.titleText: TextView get() = findViewById(R.id.titleText)
private val SummaryActivity.viewPagerView: ViewPager get() = findViewById(R.id.viewPager)

class SummaryActivity : LoggedInActivity() {

    // Presenter looked up lazily from the activity's container, with this activity as context
    @get:JvmName("presenterByInjector") private val presenter: SectionAssetView by injector.With(
            generic<SummaryActivity>(), this).Instance(
            generic<SectionAssetView>(),
            null
    )

    // Stays null until onCreate sets the content view.
    private var binding: MainLayoutBinding? = null
    // Null before onCreate; filled from the inflated layout and handed to the tab adapter.
    var viewPager: ViewPager? = null

    var tabAdapter: SectionPagerAdapter? = null

    // Holds the section and saving subscriptions from onCreate so that onDestroy can cancel both
    // at once.
    private val disposables = CompositeDisposable()

    /** The presenter, for the summary's router, tab and reload helpers. */
    fun getPresenter(): SectionAssetView = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (LogManager.enabled) {
            LogManager.logger?.log(null, 0, null, TrackingArea.View.toString(), 6, "SummaryActivity onCreate")
        }
        // getStringExtra returns null when the extra is absent, and that null is passed on to the
        // presenter unchanged.
        val initialFilterTag = intent.getStringExtra("SummaryFilterTag")
        if (LogManager.enabled) {
            LogManager.logger?.log(null, 0, null, TrackingArea.View.toString(), 3, "SummaryView initalised with $initialFilterTag")
        }
        presenter.showTitleText(initialFilterTag)
        presenter.onCancel()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_summary)
        binding?.setViewModel(presenter)

        viewPager = viewPagerView
        // Built after viewPager is assigned, because the adapter takes both the pager and the tab
        // strip.
        tabAdapter = SectionPagerAdapter(supportFragmentManager, injector, viewPager, tabStrip)
        // observeOn moves emissions to the main thread so the tab updater can touch views; errors
        // go to ErrorLogConsumer instead of reaching RxJava's default error handler.
        presenter.observeSections().observeOn(AndroidSchedulers.mainThread())
                .subscribe(FunctionConsumer(SummaryTabsUpdater(this)), ErrorLogConsumer)
                .addTo(disposables)

        // Each saving emission is passed to ReloadConsumer, which holds this activity.
        presenter.state.observeSaving()
                .subscribe(ReloadConsumer(this))
                .addTo(disposables)

        // The listener is called on every global layout pass of the title view.
        titleText.viewTreeObserver.addOnGlobalLayoutListener(TitleWidthListener(this))
        setSupportActionBar(findViewById<Toolbar>(R.id.summary_toolbar))
    }

    override fun onDestroy() {
        super.onDestroy()
        if (LogManager.enabled) {
            LogManager.logger?.log(null, 0, null, TrackingArea.View.toString(), 6, "SummaryActivity onDestroy")
        }
        disposables.dispose()
        // The safe call skips disposal when onCreate never created the adapter.
        tabAdapter?.dispose()
    }

    // Like onRestart, onResume and onStop, this only logs at level 6 when logging is on.
    override fun onPause() {
        super.onPause()
        if (LogManager.enabled) {
            LogManager.logger?.log(null, 0, null, TrackingArea.View.toString(), 6, "SummaryActivity onPause")
        }
    }

    override fun onRestart() {
        super.onRestart()
        if (LogManager.enabled) {
            LogManager.logger?.log(null, 0, null, TrackingArea.View.toString(), 6, "SummaryActivity onRestart")
        }
    }

    override fun onResume() {
        super.onResume()
        if (LogManager.enabled) {
            LogManager.logger?.log(null, 0, null, TrackingArea.View.toString(), 6, "SummaryActivity onResume")
        }
    }

    override fun onStop() {
        super.onStop()
        if (LogManager.enabled) {
            LogManager.logger?.log(null, 0, null, TrackingArea.View.toString(), 6, "SummaryActivity onStop")
        }
    }

    /**
     * Each call builds a new module bound to this activity.
     */
    override fun provideOverridingModule(): Kodein.Module =
        Kodein.Module {
            // A provider binding runs SummaryHostLambda on each lookup, and this is the binding
            // the lazy presenter property resolves through.
            Bind(generic<SectionAssetView>(), null, null)
                    .with(ProviderBinding(generic<SectionAssetView>(), SummaryHostLambda(this@SummaryActivity)))
            // The section fragments reach the presenter as their section view.
            Bind(generic<app.assets.SectionView>(), null, null)
                    .with(ProviderBinding(generic<app.assets.SectionView>(), SummaryHostLambda(this@SummaryActivity)))
        }

    // Sends the whole task to the background instead of finishing, so Back never destroys this
    // activity.
    override fun onBackPressed() {
        moveTaskToBack(true)
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
