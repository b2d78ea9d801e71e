/*
 * Singleton supplier of a fixed log message for unrecognized trend sample types.
 */
package app.connection

object UnsupportedTrendTypeMessage : Function0<String> {
    override fun invoke(): String {
        return "Unsupported trend sample data type"
    }
}
