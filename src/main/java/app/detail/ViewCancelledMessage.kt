/*
 * Supplies the fixed log text for a cancelled view.
 */
package app.detail

object ViewCancelledMessage : () -> String {
    override fun invoke(): String {
        return "View cancelled"
    }
}
