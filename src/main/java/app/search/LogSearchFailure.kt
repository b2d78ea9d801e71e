package app.search

import app.logging.LogManager
import app.logging.TrackingArea

/**
 * Log a search failure
 */
class LogSearchFailure(val term: CharSequence): (Exception) -> Unit {
  override fun invoke(e: Exception): Unit {
    val tag = TrackingArea.Search
    val msg = { "Search failed for $term - ${e.localizedMessage}" }
    // The message is only built when logging is enabled and a logger is set
    if (LogManager.isEnabled) {
      // Logged under the Search tracking area; a null localized message prints as "null".
      LogManager.logger?.a(null, 0, null, tag.toString(), 0, msg())
    }
    return Unit
  }
}
