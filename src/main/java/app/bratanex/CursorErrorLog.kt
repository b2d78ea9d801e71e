/*
 * Builds the log text for a failed table-cursor teardown from the held throwable, only when
 * invoked.
 */
package app.bratanex

class CursorErrorLog(val error: Throwable): () -> String {
  override fun invoke(): String {
    return "Error in destroying table cursor | $error"
  }
}
