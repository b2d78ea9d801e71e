/*
 * Supplies a fixed warning text about row counts above 10000.
 */
package app.detail

object LargeRowCountMessage : () -> String {
    override fun invoke(): String {
        return "Total rows greater than 10000, navigation list will not work correctly"
    }
}
