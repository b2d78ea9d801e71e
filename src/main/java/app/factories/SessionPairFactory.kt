package app.factories

import app.connection.ViewDefinitionCache
import b.b.a.a.k

internal object SessionPairFactory : (k, Unit) -> Any {
    /**
     * Each argument comes from its own a().c() call; keep the token order matching the
     * constructor.
     */
    override fun invoke(provider: k, voidValue: Unit): ViewDefinitionCache =
        ViewDefinitionCache(provider.a().c(ViewDefinitionCacheFirstArgToken(), null),
                            provider.a().c(ViewDefinitionCacheSecondArgToken(), null))
}
