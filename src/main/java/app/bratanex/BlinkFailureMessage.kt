/*
 * Builds the Blink failure log text from the cause's string form when invoked.
 */
package app.bratanex

class BlinkFailureMessage(private val cause:Throwable) : () -> String {
    override fun invoke(): String = "Blink service failed $cause"
}
