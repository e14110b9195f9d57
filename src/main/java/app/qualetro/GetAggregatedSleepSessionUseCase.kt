/*
 * Fetches per-day sleep history for a date range by passing the start and end dates to the
 * repository. It returns the repository's Result, a map from each date to its
 * DailySleepHistoryEntry, and the repository decides which dates appear in it.
 */
package app.qualetro

import healthdata.HealthDataRepository
import usecase.ParamUseCase
import usecase.Result
import sleep.model.DailySleepHistoryEntry
import java.time.LocalDate

class GetAggregatedSleepSessionUseCase(
    private val repository: HealthDataRepository
) : ParamUseCase<Result<Map<LocalDate, DailySleepHistoryEntry>>, GetAggregatedSleepSessionRequest>() {
    override suspend fun execute(
        params: GetAggregatedSleepSessionRequest
    ): Result<Map<LocalDate, DailySleepHistoryEntry>> {
        return repository.getAggregatedSleepSession(
            startDate = params.startDate,
            endDate = params.endDate
        )
    }
}
