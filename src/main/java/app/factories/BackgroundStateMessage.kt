/*
 * Lazy message supplier that always returns the same constant string.
 */
package app.factories

internal object BackgroundStateMessage : () -> String {
	override fun invoke(): String = "Became background"
}
