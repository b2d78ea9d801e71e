/*
 * Builds AdviseUser log messages from a PlexusOuterClass.UserStatus passed as Any and cast on each
 * invoke. Types 0 through 7 are handled, and others throw NullPointerException.
 */
package unnamed

import hsc.PlexusOuterClass

class UserAdviceLog(
    private val type: Int,
    private val status: Any
) : Function0<String> {

    override fun invoke(): String {
        when (type) {
            0 -> return "AdviseUser | ${status as PlexusOuterClass.UserStatus}.session.message"
            // Only type 1 reads a field, the status's status value. Types 0 and 2 to 7 produce the
            // same text: the whole status's string form followed by the literal
            // ".session.message".
            1 -> return "AdviseUser | Unhandled status | ${(status as PlexusOuterClass.UserStatus).status} "
            2 -> return "AdviseUser | ${status as PlexusOuterClass.UserStatus}.session.message"
            3 -> return "AdviseUser | ${status as PlexusOuterClass.UserStatus}.session.message"
            4 -> return "AdviseUser | ${status as PlexusOuterClass.UserStatus}.session.message"
            5 -> return "AdviseUser | ${status as PlexusOuterClass.UserStatus}.session.message"
            6 -> return "AdviseUser | ${status as PlexusOuterClass.UserStatus}.session.message"
            7 -> return "AdviseUser | ${status as PlexusOuterClass.UserStatus}.session.message"
            else -> throw NullPointerException()
        }
    }
}
