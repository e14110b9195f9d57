/*
 * Timestamped stress reading whose secondary constructor derives the zone from the value through
 * StressLevelZone.forValue.
 */
package com.jalvivo.obvibex.healthdomain.model.stress

import java.time.OffsetDateTime

data class StressLevelItem(val time: OffsetDateTime, val value: Int, val level: StressLevelZone) {

    constructor(value: Int, time: OffsetDateTime) :
        this(time, value, StressLevelZone.forValue(value))
}
