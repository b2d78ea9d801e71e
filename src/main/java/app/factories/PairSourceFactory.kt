package app.factories

import app.activity.SectionFragmentFactory
import com.github.salomonbrys.kodein.factory
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

/**
 * This lookup is a factory from a section definition to its fragment.
 */
object PairSourceFactory : (NoArgBindingKodein) -> SectionFragmentFactory {
    override fun invoke(receiver: NoArgBindingKodein): SectionFragmentFactory {
        return SectionFragmentFactory(receiver.factory())
    }
}
