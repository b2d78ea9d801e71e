/*
 * A position and size pair, copied both into and out of the protobuf view message.
 */
package com.honeywell.operate.entities

class NotifView
{
    var position: Int = 0
    var size: Int = 0
}
