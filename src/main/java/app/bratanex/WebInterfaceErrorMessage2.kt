/*
 * Builds the message lazily: the cause is turned into text only when invoke runs.
 */
package app.bratanex

class WebInterfaceErrorMessage2(private val cause: Throwable) : () -> Any? {
  override fun invoke() = "Exception from webinterface " + cause
}
