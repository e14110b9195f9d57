/*
 * Date range that GetDataByPeriodUseCaseAdapter forwards to getDataByPeriod unchanged.
 */
package app.di.factory8

import java.time.LocalDate

internal data class GetAggregatedHeartRateVariabilityRequest(
    val startDate: LocalDate,
    val endDate: LocalDate,
)
