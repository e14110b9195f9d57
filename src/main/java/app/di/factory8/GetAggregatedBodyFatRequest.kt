/*
 * Holds the first and last dates of a body-fat aggregation range.
 */
package app.di.factory8

import java.time.LocalDate

internal data class GetAggregatedBodyFatRequest(
    val startDate: LocalDate,
    val endDate: LocalDate
)
