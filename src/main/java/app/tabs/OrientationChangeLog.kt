/*
 * Builds the log text for an orientation change from its value.
 */
package app.tabs

class OrientationChangeLog(val orientation: Int) : () -> String {
    override fun invoke(): String {
        return "Orientation has changed to: " + orientation
    }
}
