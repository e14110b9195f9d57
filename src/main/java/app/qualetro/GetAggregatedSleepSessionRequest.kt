/*
 * Date bounds for the aggregated sleep lookup, as local dates with no time or zone.
 */
package app.qualetro

import java.time.LocalDate

data class GetAggregatedSleepSessionRequest(
    val startDate: LocalDate,
    val endDate: LocalDate
)
