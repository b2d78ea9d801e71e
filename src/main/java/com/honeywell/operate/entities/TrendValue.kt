/*
 * Pairs a mutable list of doubles with a mutable list of TrackingEvent entries.
 */
package com.honeywell.operate.entities

import app.logging.TrackingEvent

class TrendValue(
    val value: MutableList<Double>,
    val quality: MutableList<TrackingEvent>)
