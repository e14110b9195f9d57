/*
 * Date range, start and end, used to request aggregated daily history.
 */
package app.di.factory8

import java.time.LocalDate

data class GetAggregatedZaldeVioRequest(
    val startDate: LocalDate,
    val endDate: LocalDate,
)
