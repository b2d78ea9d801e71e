/*
 * Builds its message from target's string form, giving "Disposing null" when target is null.
 */
package app.factories

internal class DisposeMessageProvider(private val target: Any?) : () -> String {
    override fun invoke(): String = "Disposing $target"
}
