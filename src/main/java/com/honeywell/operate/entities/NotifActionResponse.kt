/*
 * Holds per-notification action results, built from the gRPC response message.
 */
package com.honeywell.operate.entities

import hsc.NotificationOuterClass

class NotifActionResponse {
    var relayId: Long = 0
    var statuses: List<NotifActionStatus> = emptyList()

    companion object {
        // Maps each status in the gRPC list, in order, to a NotifActionStatus with the same
        // cookie, status and message; an empty list gives no statuses.
        fun fromGrpc(notifActionResponse: NotificationOuterClass.NotifActionResponse): NotifActionResponse {
            return NotifActionResponse().apply {
                statuses =
                    notifActionResponse.statusesList.orEmpty().map {
                        NotifActionStatus().apply {
                            cookie = it.cookie
                            status = it.status
                            message = it.message
                        }
                    }
            }
        }
    }
}
