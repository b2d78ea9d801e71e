/*
 * Stand-in for kovenant-android 3.3.0 (not on Maven Central): startKovenant / stopKovenant, which
 * give Kovenant a callback and a worker dispatcher and run the UI context on the main looper.
 */
package nl.komponents.kovenant.android

import android.os.Handler
import android.os.Looper
import nl.komponents.kovenant.Dispatcher
import nl.komponents.kovenant.Kovenant
import nl.komponents.kovenant.buildDispatcher
import nl.komponents.kovenant.ui.KovenantUi
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

private val initCount = AtomicInteger(0)
private val dispatchers = AtomicReference<List<Dispatcher>?>(null)

/** Configures Kovenant once; later calls do nothing until stopKovenant. */
fun startKovenant() {
    if (initCount.incrementAndGet() != 1) {
        initCount.decrementAndGet()
        return
    }
    KovenantUi.uiContext { dispatcher = MainLooperDispatcher }
    val callbackDispatcher = buildDispatcher { name = "kovenant-callback"; concurrentTasks = 1 }
    val workerDispatcher = buildDispatcher { name = "kovenant-worker" }
    Kovenant.context {
        callbackContext.dispatcher = callbackDispatcher
        workerContext.dispatcher = workerDispatcher
    }
    dispatchers.set(listOf(workerDispatcher, callbackDispatcher))
}

@JvmOverloads
fun stopKovenant(force: Boolean = false) {
    val current = dispatchers.get()
    if (current != null && dispatchers.compareAndSet(current, null)) {
        current.forEach { it.stop(force = force, block = !force) }
        initCount.set(0)
    }
}

private object MainLooperDispatcher : Dispatcher {
    private val handler = Handler(Looper.getMainLooper())
    override fun offer(task: () -> Unit): Boolean = handler.post(task)
    override fun stop(force: Boolean, timeOutMs: Long, block: Boolean): List<() -> Unit> = emptyList()
    override fun tryCancel(task: () -> Unit): Boolean = false
    override val terminated: Boolean get() = false
    override val stopped: Boolean get() = false
}
