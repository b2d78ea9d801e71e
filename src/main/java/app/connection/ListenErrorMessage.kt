/*
 * Builds the log text written when handling a received capsule throws.
 */
package app.connection

internal class ListenErrorMessage(private val exception: Exception) : () -> String {

    override fun invoke(): String {
        return "LISTENTOSERVER method, inside onNext, Exception: $exception"
    }

}
