/*
 * Configures a Kovenant JvmDispatcherBuilder when invoked. CALLBACK_POOL names it
 * kovenant-callback and limits it to one concurrent task, and WORKER_POOL names it
 * kovenant-worker. Both share the same poll strategy and background thread factory, and other
 * types throw NullPointerException.
 */
package unnamed

import nl.komponents.kovenant.JvmDispatcherBuilder

class KovenantPoolConfig(
    private val type: Int
) : Function1<JvmDispatcherBuilder, Unit> {

    companion object {
        val CALLBACK_POOL = KovenantPoolConfig(0)
        val WORKER_POOL = KovenantPoolConfig(1)

        /** Threads at android.os.Process.THREAD_PRIORITY_BACKGROUND (10). */
        private val backgroundThreads = { target: Runnable, name: String, id: Int ->
            Thread({ android.os.Process.setThreadPriority(10); target.run() }, "$name-$id")
        }
    }

    override fun invoke(threadFactoryProvider: JvmDispatcherBuilder): Unit {
        return when (this.type) {
            0 -> {
                threadFactoryProvider.name = "kovenant-callback"
                threadFactoryProvider.concurrentTasks = 1
                // Idle threads first poll with yielding(100) and then fall back to a blocking
                // wait.
                threadFactoryProvider.pollStrategy { yielding(100); blocking() }
                // Thread names are the dispatcher name plus the id, so id 2 in the worker pool
                // gives "kovenant-worker-2".
                threadFactoryProvider.threadFactory = backgroundThreads
                Unit
            }
            1 -> {
                // Unlike the callback branch, concurrentTasks is never set here, so the provider keeps its
                // own setting for it.
                threadFactoryProvider.name = "kovenant-worker"
                threadFactoryProvider.pollStrategy { yielding(100); blocking() }
                threadFactoryProvider.threadFactory = backgroundThreads
                Unit
            }
            else -> throw NullPointerException()
        }
    }
}
