/*
 * Adapts RxJava error streams to the app logger by treating every item as a Throwable and logging
 * it under TrackingArea.App. The dispatcher's level picks the output. Levels 0, 10, 13, 14 and 15
 * wrap the throwable in a message object that is evaluated lazily. Every other level from 1 to 15
 * logs the full stack trace string. Nothing is sent unless LogManager is enabled and has a logger,
 * so both helpers check those first.
 */
package unnamed

import android.util.Log
import app.bratanex.ThrowableWebLog
import app.bratanex.WebInterfaceErrorLog
import app.bratanex.WebInterfaceErrorMessage
import app.bratanex.WebInterfaceErrorMessage2
import app.bratanex.WebInterfaceExceptionMessage
import app.logging.LogManager
import app.logging.TrackingArea
import io.reactivex.functions.Consumer

class LogDispatcher<T>(val level : Int) : Consumer<T> {

    /**
     * One shared instance per level from 0 to 15, so subscribers can pass them as error handlers
     * without allocating.
     */
    companion object {
        val LOG_VERBOSE = LogDispatcher<Any>(0)
        val LOG_DEBUG = LogDispatcher<Any>(1)
        val LOG_INFO = LogDispatcher<Any>(2)
        val LOG_WARN = LogDispatcher<Any>(3)
        val LOG_ERROR = LogDispatcher<Any>(4)
        val LOG_FATAL = LogDispatcher<Any>(5)
        val LOG_TRACE = LogDispatcher<Any>(6)
        val LOG_NOTICE = LogDispatcher<Any>(7)
        val LOG_ALERT = LogDispatcher<Any>(8)
        val LOG_EMERGENCY = LogDispatcher<Any>(9)

        val LOG_LAZY_ERROR = LogDispatcher<Any>(10)
        val LOG_LAZY_DEBUG = LogDispatcher<Any>(11)
        val LOG_LAZY_INFO = LogDispatcher<Any>(12)
        val LOG_LAZY_WARN = LogDispatcher<Any>(13)
        val LOG_LAZY_TRACE = LogDispatcher<Any>(14)
        val LOG_LAZY_FATAL = LogDispatcher<Any>(15)
    }

    /**
     * An item that is not a Throwable fails the cast with ClassCastException. A level outside
     * 0..15 matches no branch and the item is dropped silently.
     */
    override fun accept(t: T) {

        val trackingArea = TrackingArea.App

        when(level) {

            // The wrapper is passed as a () -> Any? function, so its text is built only when
            // logMessage invokes it.
            0 -> {
                val throwable = t as Throwable
                val lazyMessage = WebInterfaceExceptionMessage(throwable)
                logMessage(trackingArea, lazyMessage)
            }

            1 -> {
                val throwable = t as Throwable
                logStackTrace(trackingArea, throwable)
            }

            2 -> {
                val throwable = t as Throwable
                logStackTrace(trackingArea, throwable)
            }

            3 -> {
                val throwable = t as Throwable
                logStackTrace(trackingArea, throwable)
            }

            4 -> {
                val throwable = t as Throwable
                logStackTrace(trackingArea, throwable)
            }

            5 -> {
                val throwable = t as Throwable
                logStackTrace(trackingArea, throwable)
            }

            6 -> {
                val throwable = t as Throwable
                logStackTrace(trackingArea, throwable)
            }

            7 -> {
                val throwable = t as Throwable
                logStackTrace(trackingArea, throwable)
            }

            8 -> {
                val throwable = t as Throwable
                logStackTrace(trackingArea, throwable)
            }

            9 -> {
                val throwable = t as Throwable
                logStackTrace(trackingArea, throwable)
            }

            // Same lazy path as level 0, but with a different wrapper type, so the logged text may
            // differ.
            10 -> {
                val throwable = t as Throwable
                val lazyMessage = ThrowableWebLog(throwable)
                logMessage(trackingArea, lazyMessage)
            }

            11 -> {
                val throwable = t as Throwable
                logStackTrace(trackingArea, throwable)
            }

            12 -> {
                val throwable = t as Throwable
                logStackTrace(trackingArea, throwable)
            }

            13 -> {
                val throwable = t as Throwable
                val lazyMessage = WebInterfaceErrorMessage2(throwable)
                logMessage(trackingArea, lazyMessage)
            }

            14 -> {
                val throwable = t as Throwable
                val lazyMessage = WebInterfaceErrorLog(throwable)
                logMessage(trackingArea, lazyMessage)
            }

            15 -> {
                val throwable = t as Throwable
                val lazyMessage = WebInterfaceErrorMessage(throwable)
                logMessage(trackingArea, lazyMessage)
            }
        }

    }

    // The message is only built when logging is enabled and a logger is set
    private fun logMessage(tag: TrackingArea, msg: () -> Any?) {
        // Checking enabled first avoids reading the logger at all when logging is off.
        if (LogManager.enabled) {
            val logger = LogManager.logger
            // Copying logger into a local val lets the null check smart-cast it before the call.
            if (logger != null) {
                // A wrapper that yields null is logged as the literal string "null" rather than
                // skipped.
                logger.a(null, 0, null, tag.toString(), 0, msg()?.toString() ?: "null")
            }
        }
    }

    /**
     * Log.getStackTraceString runs only after both checks pass, so building the trace costs
     * nothing while logging is off.
     */
    private fun logStackTrace(tag: TrackingArea, throwable: Throwable) {
        if (LogManager.enabled) {
            val logger = LogManager.logger
            if (logger != null) {
                logger.a(null, 0, null, tag.toString(), 0, Log.getStackTraceString(throwable))
            }
        }
    }

}
