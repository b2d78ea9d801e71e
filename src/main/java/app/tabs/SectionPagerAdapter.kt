/*
 * Shows one fragment per section definition in a ViewPager and mirrors the sections as tabs in a
 * linked TabLayout, using custom icon views whose badge text follows an observable field. setTabs
 * replaces the list of TabSection objects, keeps the previously selected tab by its title,
 * refreshes the pager and then rebuilds the tab views. The badge listeners that setTabs registers
 * are kept in disposables and released on the next setTabs or on dispose. setPrimaryItem enables
 * the fragment of the visible page and disables the others, for fragments that are a SettingsSink.
 */
package app.tabs

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import app.addTo
import app.callback.FunctionCallback
import app.callback.ReleaseAction
import app.bratanex.SettingsSink
import app.logging.LogManager
import app.logging.TrackingArea
import app.ui.binding.DrawableTitleBinding
import com.github.salomonbrys.kodein.KodeinInjector
import com.github.salomonbrys.kodein.instance
import com.google.android.material.tabs.TabLayout
import com.honeywell.operate.entities.SectionDefinition
import com.honeywell.operate.views.IViewDefFragments
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Attaches itself to the pager in init, so constructing it is enough to wire the pager and tab
 * strip together.
 */
class SectionPagerAdapter(fragmentManager: FragmentManager, injector: KodeinInjector, val viewPager: ViewPager?, val tabStrip: TabLayout) : FragmentStatePagerAdapter(fragmentManager), Disposable {
    /**
     * Each TabSection uses this to create its fragment on demand.
     */
    private val fragmentCreator: IViewDefFragments by injector.instance()


    val tabs = mutableListOf<TabSection>()
    private val disposables = CompositeDisposable()

    init {
        viewPager?.adapter = this
        // Keeps up to 10 pages on each side of the current one alive, so nearby tab fragments are
        // not destroyed while swiping.
        viewPager?.offscreenPageLimit = 10
        tabStrip.setupWithViewPager(viewPager)
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        // Menu and hint visibility switch only when the fragment differs from the current primary
        // item, so repeated calls for the same page change nothing.
        super.setPrimaryItem(container, position, `object`)

        if (LogManager.enabled) {
            LogManager.logger?.log(null, 0, null, TrackingArea.View.toString(), 3, "SetPrimaryItem to pos: $position (${getPageTitle(position)})")
        }
        // Reads the fragment field rather than getFragment, so tabs whose fragment was never
        // created are skipped rather than created here. Example: position 2 enables tab 2's sink
        // and disables all others.
        tabs.forEachIndexed { index, tabSection ->
            (tabSection.fragment as? SettingsSink)?.setEnabled(position == index)
        }
    }

    override fun getItemPosition(item: Any): Int {
        // Matches by identity; getFragment creates any fragment not yet created while searching.
        val found = tabs.firstOrNull { it.getFragment() === item }

        found?.let { return tabs.indexOf(it) }

        // Tells the pager this fragment belongs to no tab, so notifyDataSetChanged after setTabs
        // removes old pages.
        return POSITION_NONE
    }

    override fun getItem(position: Int): Fragment {
        // With no tabs, the pager still gets one page: an empty Fragment whose title from
        // getPageTitle is empty.
        if (tabs.size == 0) {
            return Fragment()
        }
        return tabs[position].getFragment()!!
    }

    override fun getCount(): Int {
        if (tabs.size == 0) {
            return 1
        }
        return tabs.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return tabs.getOrNull(position)?.tabDefinition?.title ?: ""
    }

    fun setTabs(newTabs: List<SectionDefinition>) {

        // remember the currently selected tab
        val preselectedTabTitle = viewPager?.let { viewPager ->
            tabs.getOrNull(viewPager.currentItem)?.tabDefinition?.title
        }

        // The title is read before this clear, because afterwards currentItem no longer indexes a
        // tab.
        tabs.clear()

        // release the badge subscriptions of the old tabs
        disposables.clear()

        // recreate tabs
        newTabs.forEach {
            this.tabs += TabSection(it, fragmentCreator)
        }
        // Must come before setCurrentItem and the tab strip work below: it updates the page count
        // and lets the linked TabLayout rebuild its tabs for the new titles.
        notifyDataSetChanged()

        // reselect tab (if still present)
        viewPager?.let {
            // Example: old tabs A, B, C with B selected and new tabs B, D select index 0.
            it.setCurrentItem(
                newTabs.indexOfFirst { it.title == preselectedTabTitle }
            )
        }

        // set proper layout params for children
        val slidingTabStrip = tabStrip.getChildAt(0) as ViewGroup
        slidingTabStrip.children.forEach {
            (it.layoutParams as LinearLayout.LayoutParams).run {
                // Weight 1 on every tab view makes them share the strip's width equally; writing
                // layoutParams back applies the change.
                weight = 1f
                it.layoutParams = this
            }
        }

        // Ok, now inflate the icons
        tabs.forEachIndexed { index, tab ->
            val icon = tab.tabDefinition.icon ?: return@forEachIndexed
            // Only tabs with an icon get this custom view; the others keep the default tab view
            // and show no badge.
            val view = DrawableTitleBinding.inflate(LayoutInflater.from(tabStrip.context))
            view.setIcon(view.root.resources.getDrawable(icon, null))

            // keep the badge in sync until the tabs are recreated
            val badgeText = tab.tabDefinition.badgeText
            badgeText?.let {
                // Copies the field's current text into the view on each change.
                val cb = FunctionCallback { field: ObservableField<String> -> view.setText(field.get()) }
                it.addOnPropertyChangedCallback(cb)
                // The callback stays registered until this Disposable, built from ReleaseAction
                // over the callback and field, is disposed through disposables.
                io.reactivex.disposables.Disposables.fromAction(ReleaseAction(cb, it))
            }?.addTo(this.disposables)

            view.setText(badgeText?.get()) //initial value

            // Relies on the tabs rebuilt by notifyDataSetChanged, so index matches this tab's
            // position.
            tabStrip.getTabAt(index)?.let {
                it.customView = view.root
            }
        }
    }

    override fun dispose() {
        // Only fragments implementing Disposable are disposed; the badge listeners are released
        // after them.
        tabs.filter { it.getFragment() is Disposable }.forEach { (it.getFragment() as Disposable).dispose() }
        disposables.clear()
    }

    override fun isDisposed(): Boolean = false

    fun selectTab(index: Int) {
        // The tab strip follows this change through setupWithViewPager.
        viewPager?.currentItem = index
    }
}
