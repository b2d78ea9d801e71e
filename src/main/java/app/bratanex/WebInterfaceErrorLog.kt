/*
 * Formats the held exception into a web-interface error message when invoked. The text is the same
 * as ThrowableWebLog's output.
 */
package app.bratanex

class WebInterfaceErrorLog(val error: Throwable) : () -> String {
    override fun invoke(): String {
        return "Exception from webinterface $error"
    }
}
