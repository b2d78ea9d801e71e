package com.honeywell.operate.entities

class UserInfo {
    // region declared fields
    var displayName: String?
    var company: String?
    var email: String?
    var loginHint: String?
    var photo: String?
    // endregion

    // region constructors
    constructor() {
        this.displayName = null
        this.company = null
        this.email = null
        this.loginHint = null
        this.photo = null
    }
    // endregion

    companion object {

        // region declared variables
        val NULL_USER = UserInfo()
        // endregion
    }
}
