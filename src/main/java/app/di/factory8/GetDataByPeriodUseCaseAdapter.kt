/*
 * Fetches per-day heart rate variability entries for a date range: execute forwards the request's
 * start and end dates to HealthDataRepository.getDataByPeriod and returns its Result, a map keyed
 * by LocalDate, without reshaping it.
 */
package app.di.factory8

import repositories.HealthDataRepository
import heartrate.model.DailyHeartRateVariabilityEntry
import java.time.LocalDate
import usecase.ParamUseCase
import usecase.Result

internal class GetDataByPeriodUseCaseAdapter(
    private val repository: HealthDataRepository,
) : ParamUseCase<Result<Map<LocalDate, DailyHeartRateVariabilityEntry>>, GetAggregatedHeartRateVariabilityRequest>() {
    override suspend fun execute(parameters: GetAggregatedHeartRateVariabilityRequest): Result<Map<LocalDate, DailyHeartRateVariabilityEntry>> =
        repository.getDataByPeriod(
            startDate = parameters.startDate,
            endDate = parameters.endDate
        )
}
