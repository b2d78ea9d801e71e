/*
 * Produces the webinterface exception log text from the cause's string form.
 */
package app.bratanex

class WebInterfaceErrorMessage(private val cause:Throwable) : () -> String {
    override fun invoke(): String = "Exception from webinterface $cause"
}
