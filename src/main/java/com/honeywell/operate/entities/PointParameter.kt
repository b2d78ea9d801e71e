/*
 * One point-parameter pair; PointHistoryRequest carries a list of these.
 */
package com.honeywell.operate.entities

class PointParameter(val pointName: String, val parameterName: String) {
}
