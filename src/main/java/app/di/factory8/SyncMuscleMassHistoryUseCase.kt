/*
 * Hands the whole request, date range and entries together, to MuscleMassRepository.syncHistory.
 * It returns, wrapped in Result, a LocalDate-keyed map of daily muscle mass history entries.
 */
package app.di.factory8

import healthmetrics.domain.MuscleMassRepository
import java.time.LocalDate
import usecase.ParamUseCase
import usecase.Result
import allevel.DailyMuscleMassHistoryEntry

class SyncMuscleMassHistoryUseCase(
    private val repository: MuscleMassRepository
) :
    ParamUseCase<Result<Map<LocalDate, DailyMuscleMassHistoryEntry>>, SyncMuscleMassHistoryRequest>() {

    override suspend fun execute(input: SyncMuscleMassHistoryRequest): Result<Map<LocalDate, DailyMuscleMassHistoryEntry>> {
        return repository.syncHistory(input)
    }
}
