/*
 * A singleton Rx error sink that logs the throwable under the network area when logging is
 * enabled; otherwise it does nothing and rethrows nothing.
 */
package app.assets

import app.logging.LogManager
import app.logging.TrackingArea

object ErrorLogConsumer : io.reactivex.functions.Consumer<Throwable> {

    override fun accept(error: Throwable) {
        if (LogManager.loggingEnabled) {
            LogManager.instance?.write(
                null, 0, null, TrackingArea.Network.toString(), 0,
                "Unable to get sectionDefinitions | $error"
            )
        }
    }
}
