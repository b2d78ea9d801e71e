package app.activity

import androidx.fragment.app.Fragment
import com.honeywell.operate.entities.SectionDefinition

/**
 * Returns whatever the function builds, so whether fragments are reused is up to that function.
 */
class SectionFragmentFactory(private val fragmentForSectionDefinition: (SectionDefinition) -> Fragment): FragmentFactory {
    override fun createFragment(sectionDefinition: SectionDefinition): Fragment =
        fragmentForSectionDefinition(sectionDefinition)
}
