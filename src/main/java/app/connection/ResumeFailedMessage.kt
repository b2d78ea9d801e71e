/*
 * A single object that supplies fixed log text for a failure to resume table updates.
 */
package app.connection

internal object ResumeFailedMessage : () -> String {
    override fun invoke(): String {
        return "Unable to resume table updates"
    }
}
