/*
 * Topic name strings, plus a message that pairs an optional topic with an optional context string.
 */
package com.honeywell.operate.entities

const val TOPIC_NOTIFICATION_RESPONSE = "notification.response"
const val TOPIC_EVENT_MANAGER_RESPONSE = "eventmanager.response"
val TOPIC_PREFIX_TABLE_DATA_UPDATE = "data.update."
const val TOPIC_POINT_DATA_RESPONSE = "pointdata.response"

class PostboxMessage(  val topic: String?,
                       val context: String?) {

}
