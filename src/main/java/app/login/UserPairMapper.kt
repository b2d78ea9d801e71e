/*
 * Pairs a tag with the captured user for LoadLoginSessionAction's then step.
 */
package app.login

import com.honeywell.operate.entities.UserInfo

class UserPairMapper(
    private val info: UserInfo
) : (String) -> Pair<String, UserInfo> {

    override fun invoke(tag: String): Pair<String, UserInfo> =
        Pair(tag, info)
}
