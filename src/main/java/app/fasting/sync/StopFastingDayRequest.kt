/*
 * Parameter for the stop use case, carrying the fasting day it saves.
 */
package app.fasting.sync

import fasting.model.FastingDay

data class StopFastingDayRequest(
    val fastingDay: FastingDay,
)
