/*
 * Supplies the log message for the app coming to the foreground (type 0) or for an auto lock
 * logout (type 1); other types throw.
 */
package unnamed

class ForegroundLog(private val type: Int) : Function0<String> {

    override fun invoke(): String {
        return when (type) {
            0 -> "Became foreground"
            1 -> "Phone auto locked, log out user"
            else -> throw NullPointerException()
        }
    }

    companion object {
        val FOREGROUND = ForegroundLog(0)
        val AUTO_LOCKED = ForegroundLog(1)
    }
}
