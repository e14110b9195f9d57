package analytics.bracelet

import java.time.LocalDate

/**
 * Clears the heart rate (bpm) data of one calendar day.
 */
data class ClearBpmsDataForDay(
    val date: LocalDate
) : DataAction()
