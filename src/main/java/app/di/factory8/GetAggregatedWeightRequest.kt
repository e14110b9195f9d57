package app.di.factory8

import java.time.LocalDate

/**
 * The days whose aggregated weight history is read.
 */
data class GetAggregatedWeightRequest(
    val startDate: LocalDate,
    val endDate: LocalDate,
)
