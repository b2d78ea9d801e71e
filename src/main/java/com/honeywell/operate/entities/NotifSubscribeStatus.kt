/*
 * Holds a subscription status code as a raw int, together with its message text.
 */
package com.honeywell.operate.entities

class NotifSubscribeStatus
{
    var status: Int = 0
    var message: String = ""
}
