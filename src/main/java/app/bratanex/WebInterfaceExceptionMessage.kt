/*
 * Formats a web interface exception log line by appending the cause's toString.
 */
package app.bratanex

class WebInterfaceExceptionMessage(private val cause:Throwable) : () -> String {
    override fun invoke(): String = "Exception from webinterface $cause"
}
