/*
 * Holds a notification action with its target cookies and converts it to the gRPC request message.
 */
package com.honeywell.operate.entities

import hsc.NotificationOuterClass

class NotifActionRequest {
    var action: Int = 0
    var cookies: List<Int> = emptyList()
    var relayId: Long = 0

    companion object {
        /**
         * Copies every cookie and the action's raw numeric value into the builder.
         */
        fun toGrpc(actionRequest: NotifActionRequest): NotificationOuterClass.NotifActionRequest {
            return NotificationOuterClass.NotifActionRequest.newBuilder()
                .addAllCookies(actionRequest.cookies)
                .setActionValue(actionRequest.action)
                .build()
        }
    }
}
