package app.factories

import app.connection.ViewDefinitionCache
import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.instance

internal object SessionPairFactory : (Kodein, Unit) -> ViewDefinitionCache {
    /**
     * Each argument comes from its own lookup, by the type of its parameter.
     */
    override fun invoke(provider: Kodein, voidValue: Unit): ViewDefinitionCache =
        ViewDefinitionCache(provider.instance(),
                            provider.instance())
}
