/*
 * Reads the stored heart rate variability history from the request's start date to its end date.
 * It returns the repository's Result keyed by day, passing it through unchanged.
 */
package app.di.factory8

import heartrate.model.DailyHeartRateVariabilityEntry
import java.time.LocalDate
import repository.HealthDataRepository
import usecase.ParamUseCase
import usecase.Result

/** The stored HRV history of a period, by day. */
internal class GetAggregatedHeartRateVariabilityUseCase(
    private val repository: HealthDataRepository
) : ParamUseCase<Result<Map<LocalDate, DailyHeartRateVariabilityEntry>>, GetAggregatedHeartRateVariabilityRequest>() {
    override suspend fun execute(
        params: GetAggregatedHeartRateVariabilityRequest
    ): Result<Map<LocalDate, DailyHeartRateVariabilityEntry>> =
        repository.getAggregatedHrvHistory(params.startDate, params.endDate)
}
