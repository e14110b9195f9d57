/*
 * DataAction subclass carrying a single LocalDate for the day to clear.
 */
package analytics.bracelet

import java.time.LocalDate

data class ClearSleepDataForDay(
    val localDate: LocalDate
) : DataAction()
