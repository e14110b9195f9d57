/*
 * Holds the LocalDate that ClearSleepDataForDayUseCase hands to clearSleepDataForDay.
 */
package app.bracelets

import java.time.LocalDate

data class ClearSleepDataForDayRequest(
    val localDate: LocalDate
)
