/*
 * Holds one fasting day, so equality and copy depend only on that day.
 */
package app.fasting.sync

import fasting.model.FastingDay

data class UpdateFastingDayRequest(
    val fastingDay: FastingDay,
)
