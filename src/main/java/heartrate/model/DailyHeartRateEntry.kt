/*
 * Groups the heart-rate sample sets that belong to one calendar date.
 */
package heartrate.model

import java.time.LocalDate

data class DailyHeartRateEntry(
    val entries: List<HeartRateSamplesSet>,
    val date: LocalDate
)
