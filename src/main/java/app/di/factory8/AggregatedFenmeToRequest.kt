package app.di.factory8

import java.time.LocalDate

/**
 * The days whose aggregated water percentage history is read.
 */
data class AggregatedFenmeToRequest(
    val startDate: LocalDate,
    val endDate: LocalDate,
)
