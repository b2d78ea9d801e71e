/*
 * Adapts a function from section definition to fragment into IViewDefFragments; create passes each
 * call straight to that function.
 */
package app.activity

import androidx.fragment.app.Fragment
import com.honeywell.operate.entities.SectionDefinition
import com.honeywell.operate.views.IViewDefFragments

class SectionFragmentFactory(private val fragmentForSectionDefinition: (SectionDefinition) -> Fragment): IViewDefFragments {
    override fun create(sectionDefinition: SectionDefinition): Fragment =
        fragmentForSectionDefinition(sectionDefinition)
}
