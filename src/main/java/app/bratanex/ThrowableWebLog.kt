/*
 * Formats the held exception into a web-interface error message, only when invoked.
 */
package app.bratanex

class ThrowableWebLog(val error: Throwable): () -> String {
  override fun invoke(): String {
    return "Exception from webinterface $error"
  }
}
