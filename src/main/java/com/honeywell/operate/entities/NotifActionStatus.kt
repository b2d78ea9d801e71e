package com.honeywell.operate.entities

class NotifActionStatus {
    var cookie: Int = 0  ///The cookie of the notification.
    /**
     * status and message are copied unchanged from the gRPC response entry.
     */
    var status: Int = 0
    var message: String = ""
}
