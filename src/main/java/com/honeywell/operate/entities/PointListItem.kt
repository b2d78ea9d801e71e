/*
 * One point-list row: tag, description and inSOR flag.
 */
package com.honeywell.operate.entities

class PointListItem(var tag: String,
                    var description: String,
                    var inSOR: Boolean)
{
}
