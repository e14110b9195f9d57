/*
 * Parameter for the start use case, carrying the fasting day it sends.
 */
package app.fasting.sync

import fasting.model.FastingDay

data class StartFastingRequest(
    val fastingDay: FastingDay,
)
