/*
 * Pairs a relay id with a subscription id, both zero by default.
 */
package com.honeywell.operate.entities

class NotifRequest {
    var relayId: Long = 0
    var subscriptionId: Long = 0
}
