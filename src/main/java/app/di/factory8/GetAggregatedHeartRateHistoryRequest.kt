/*
 * Holds the first and last dates for aggregated heart-rate history.
 */
package app.di.factory8

import java.time.LocalDate

public data class GetAggregatedHeartRateHistoryRequest(
    val startDate: LocalDate,
    val endDate: LocalDate
)
