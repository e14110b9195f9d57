/*
 * Groups the sleep sessions recorded for one calendar date.
 */
package sleep.model

import java.time.LocalDate

data class DailySleepHistoryEntry(
    val dataPoints: List<SleepSessionDataPoint>,
    val date: LocalDate
)
