package app.executor

import nl.komponents.kovenant.deferred
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A Pipeline on a Kovenant deferred: push resolves it, emit rejects it, and its promise is the
 * channel. Only the first completion counts; a later one goes to onAlreadyCompleted.
 */
class PipelineImpl<V, E> : Pipeline<V, E> {
    private val deferred = deferred<V, E>()
    private val completed = AtomicBoolean(false)

    val result: Result<V, E> get() = deferred.promise

    override fun getChannel(): Result<V, E> = deferred.promise

    override fun push(v: V) {
        if (completed.compareAndSet(false, true)) deferred.resolve(v) else onAlreadyCompleted(v)
    }

    override fun emit(e: E) {
        if (tryFail(e)) notifyFailure(e) else onAlreadyCompleted(e)
    }

    fun tryFail(e: E): Boolean = completed.compareAndSet(false, true)

    fun notifyFailure(e: E) = deferred.reject(e)

    fun onAlreadyCompleted(value: Any?) {
        throw IllegalStateException("Pipeline already completed, not with $value")
    }
}

fun <V, E> createPipeline(): Pipeline<V, E> = PipelineImpl()
