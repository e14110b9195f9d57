package app.di.factory8

import allevel.DailyFenmeToHistoryEntry
import app.health.repository.WaterPercentageHistoryRepository
import usecase.ParamUseCase
import usecase.Result
import java.time.LocalDate

/**
 * Syncs the request's water percentage entries into the stored history and returns the days of
 * its range, as FenmeToMiddlewareImpl's sync runs it.
 */
class WeightHistoryQueryUseCase(
    private val repository: WaterPercentageHistoryRepository,
) : ParamUseCase<Result<Map<LocalDate, DailyFenmeToHistoryEntry>>, SyncFenmeToHistoryRequest>() {

    override suspend fun execute(params: SyncFenmeToHistoryRequest): Result<Map<LocalDate, DailyFenmeToHistoryEntry>> =
        repository.refreshDay(params)
}
