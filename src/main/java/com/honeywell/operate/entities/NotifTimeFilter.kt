/*
 * Time filter settings: a type code and two int dates, which toGrpc copies into the request as
 * they are.
 */
package com.honeywell.operate.entities

class NotifTimeFilter
{
    var type: Int = 0
    var date1: Int = 0
    var date2: Int = 0
}
