/*
 * Holds a start and end LocalDate, which are dates with no time or zone.
 */
package app.di.factory8

import java.time.LocalDate

data class GetAggregatedBmiRequest(
    val startDate: LocalDate,
    val endDate: LocalDate
)
