/*
 * Syncs history through the HRV repository's Health Connect sync and returns daily entries keyed
 * by LocalDate.
 */
package app.di.factory8

import java.time.LocalDate
import healthmetrics.domain.HrvRepository
import usecase.ParamUseCase
import usecase.Result
import allevel.DailyZaldeVioHistoryEntry

class SyncZaldeVioHistoryUseCase(
    private val repository: HrvRepository
) : ParamUseCase<Result<Map<LocalDate, DailyZaldeVioHistoryEntry>>, SyncZaldeVioHistoryRequest>() {

    override suspend fun execute(param: SyncZaldeVioHistoryRequest): Result<Map<LocalDate, DailyZaldeVioHistoryEntry>> {
        // The whole request, dates and entry list, is handed over, and no filtering happens here.
        return repository.syncFromHealthConnect(param)
    }
}
