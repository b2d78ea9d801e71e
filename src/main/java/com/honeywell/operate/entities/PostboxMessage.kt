package com.honeywell.operate.entities

/**
 * Immutable pair; either topic or context may be null.
 */
class PostboxMessage(  val topic: String?,
                       val context: String?) {

}
