/*
 * Holds time bounds, an interval and the point parameters to fetch history for.
 */
package com.honeywell.operate.entities

class PointHistoryRequest(val startTime: Int, val endTime: Int, val interval: Int, val pointParameters: List<PointParameter>) {
}
