/*
 * Delegates straight to the weight repository, adding no filtering, mapping or error handling.
 */
package app.di.factory8

import allevel.DailyWeightHistoryEntry
import healthmetrics.domain.WeightRepository
import usecase.ParamUseCase
import usecase.Result
import java.time.LocalDate

/**
 * The stored weight history of the request's days, keyed by date.
 */
class AggregatedWeightUseCase(
    private val repository: WeightRepository,
) : ParamUseCase<Result<Map<LocalDate, DailyWeightHistoryEntry>>, GetAggregatedWeightRequest>() {

    /**
     * Both dates pass through unchanged; whether the range includes its ends is up to the
     * repository.
     */
    override suspend fun execute(params: GetAggregatedWeightRequest): Result<Map<LocalDate, DailyWeightHistoryEntry>> =
        repository.getWeightEntriesInRange(params.startDate, params.endDate)
}
