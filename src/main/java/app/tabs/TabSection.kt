/*
 * Pairs a section definition with its fragment, which is created on first request through the
 * fragment creator and reused after that.
 */
package app.tabs

import androidx.fragment.app.Fragment
import com.honeywell.operate.entities.SectionDefinition
import com.honeywell.operate.views.IViewDefFragments

class TabSection(val tabDefinition: SectionDefinition, private val fragmentCreator: IViewDefFragments) {

    // the fragment created so far, if any
    @JvmField
    var fragment: Fragment? = null

    /**
     * If create returns null, the field stays null and the next call tries again.
     */
    fun getFragment(): Fragment? {
        if (fragment == null) {
            fragment = fragmentCreator.create(tabDefinition)
        }
        return fragment
    }
}
