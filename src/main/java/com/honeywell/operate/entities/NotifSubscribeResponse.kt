/*
 * Turns a protobuf subscribe response into plain mutable objects in one static pass. It builds a
 * fresh NotifSubscribeResponse and fills it section by section: notifications with their fields
 * and values, then view, status, per-type counts and field names. Enum-backed members such as
 * valueType, status and the count type are kept as raw ints.
 */
package com.honeywell.operate.entities

import hsc.NotificationOuterClass

class NotifSubscribeResponse
{
    var subscriptionId: Long = 0
    var status: NotifSubscribeStatus? = null
    var notifications: List<Notif> = listOf()
    var notifCounts: List<NotifCounts> = listOf<NotifCounts>()
    var fieldNames: List<String> = listOf()
    var relayId: Long = 0
    var view: NotifView? = null

    companion object {
        // convert the grpc subscribe response to managed version
        fun fromGrpc(notifSubscribeResponse: NotificationOuterClass.NotifSubscribeResponse): NotifSubscribeResponse {
            val notification = NotifSubscribeResponse()

            notification.subscriptionId = notifSubscribeResponse.getSubscriptionId()
            notifSubscribeResponse.notificationsList?.let {
                // Each nested let and map rebinds it. Here it is one notification, inside the
                // fields block it becomes the field list, and then it becomes a single field.
                notification.notifications = it.map {
                    val notif = Notif()
                    notif.cookie = it.cookie
                    notif.state = it.state

                    it.fieldsList?.let {
                        notif.fields = it.map {
                            val field = Field()
                            field.name = it.name
                            field.valueType = it.valueTypeValue
                            // All value members are copied side by side whatever the field's type,
                            // and only valueType records which one applies.
                            val value = NotifFieldValue()
                            value.text = it.value.text
                            value.int4 = it.value.int4
                            value.int8 = it.value.int8
                            value.dbl = it.value.dbl
                            value.uint4 = it.value.uint4
                            value.uint8 = it.value.uint8
                            value.boolean = it.value.boolean
                            field.value = value
                            // The timestamp is attached after field.value has been assigned. This
                            // still works because value is the same object that field refers to.
                            it.value.time?.let {
                                val timestamp = Timestamp()
                                timestamp.seconds = it.seconds
                                timestamp.nanos = it.nanos
                                value.time = timestamp
                            }
                            field
                        }
                    }
                    notif
                }
            }

            notifSubscribeResponse.view?.let {
                val view = NotifView()
                view.position = it.position
                view.size = it.size
                notification.view = view
            }

            notifSubscribeResponse.status?.let {
                val status = NotifSubscribeStatus()
                status.status = it.statusValue
                status.message = it.message
                notification.status = status
            }

            notifSubscribeResponse.notifCountsList?.let {
                // Builds one NotifCounts per entry and keeps the response order, so two incoming
                // count entries give a two-element list.
                notification.notifCounts = it.map {
                    val notifCount = NotifCounts()
                    notifCount.totalUnfilteredCount = it.totalUnfilteredCount
                    notifCount.totalFilteredCount = it.totalFilteredCount
                    notifCount.type = it.typeValue
                    notifCount
                }
            }

            notifSubscribeResponse.fieldNamesList?.let {
                notification.fieldNames = it
            }
            return notification
        }
    }
}
