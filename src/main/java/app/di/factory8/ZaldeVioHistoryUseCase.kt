package app.di.factory8

import allevel.DailyBmiHistoryEntry
import healthmetrics.repository.BmiRepository
import usecase.ParamUseCase
import usecase.Result
import java.time.LocalDate

/**
 * The stored BMI history of the request's days, keyed by date, as BmiDataMiddlewareImpl loads it.
 */
class ZaldeVioHistoryUseCase(
    private val repository: BmiRepository,
) : ParamUseCase<Result<Map<LocalDate, DailyBmiHistoryEntry>>, GetAggregatedBmiRequest>() {

    override suspend fun execute(params: GetAggregatedBmiRequest): Result<Map<LocalDate, DailyBmiHistoryEntry>> =
        repository.getHeartRateData(startDate = params.startDate, endDate = params.endDate)
}
