package app.factories

import app.activity.SectionFragmentFactory
import b.b.a.a.k0.i

/**
 * This lookup uses f with two type tokens, section definition and fragment.
 */
object PairSourceFactory : (i) -> SectionFragmentFactory {
    override fun invoke(receiver: i): SectionFragmentFactory {
        return SectionFragmentFactory(receiver.a().f(SectionDefinitionType(), FragmentType(), null))
    }
}
