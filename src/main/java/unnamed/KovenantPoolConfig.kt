package unnamed

import nl.komponents.kovenant.JvmDispatcherBuilder

/**
 * Configures a thread factory provider: type 0 for the callback pool, type 1 for the worker pool.
 */
class KovenantPoolConfig(
    private val type: Int
) : Function1<JvmDispatcherBuilder, Unit> {

    companion object {
        val CALLBACK_POOL = KovenantPoolConfig(0)
        val WORKER_POOL = KovenantPoolConfig(1)
    }

    override fun invoke(threadFactoryProvider: JvmDispatcherBuilder): Unit {
        return when (this.type) {
            0 -> {
                threadFactoryProvider.b("kovenant-callback")
                threadFactoryProvider.c(1)
                threadFactoryProvider.a(p.a.a.i1.h.c)
                threadFactoryProvider.d(p.a.a.i1.k(10))
                Unit
            }
            1 -> {
                // Unlike the callback branch, c is never called here, so the provider keeps its
                // own setting for it.
                threadFactoryProvider.b("kovenant-worker")
                threadFactoryProvider.a(p.a.a.i1.i.c)
                threadFactoryProvider.d(p.a.a.i1.k(10))
                Unit
            }
            else -> throw NullPointerException()
        }
    }
}
