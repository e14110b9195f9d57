/*
 * Groups the heart-rate variability readings that belong to one calendar date.
 */
package heartrate.model

import java.time.LocalDate

data class DailyHeartRateVariabilityEntry(
    val entries: List<HeartRateVariabilityEntry>,
    val date: LocalDate
)
