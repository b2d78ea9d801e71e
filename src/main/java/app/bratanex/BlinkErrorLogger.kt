/*
 * Logs a Blink service failure to the Network tracking area through LogManager's shared logger. It
 * does nothing while logging is disabled or no logger is set, and the companion object itself is
 * the consumer.
 */
package app.bratanex

import app.logging.LogManager
import app.logging.TrackingArea
import io.reactivex.functions.Consumer

class BlinkErrorLogger {
    companion object : Consumer<Throwable> {
        override fun accept(result: Throwable) {
            val tag = TrackingArea.Network
            val message = BlinkFailureMessage(result)
            if (LogManager.loggingEnabled) {
                val logger = LogManager.logger
                if (logger != null) {
                    logger.log(null, 0, null, tag.toString(), 0, message.invoke()?.toString() ?: "null")
                }
            }
        }

        /** The name Java and the fragment use for this consumer. */
        @JvmField
        val INSTANCE: Consumer<Throwable> = this
    }
}
