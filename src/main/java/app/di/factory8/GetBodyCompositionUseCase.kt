/*
 * Hands the whole SyncWeightHistoryRequest to the weight repository's getWeightHistory and returns
 * its Result without adding error handling. The Result holds a RefreshResult typed over daily and
 * single weight history entries.
 */
package app.di.factory8

import allevel.DailyWeightHistoryEntry
import allevel.WeightHistoryEntry
import health.sync.model.RefreshResult
import healthmetrics.domain.WeightRepository
import usecase.ParamUseCase
import usecase.Result

class GetBodyCompositionUseCase(
    private val repository: WeightRepository,
) : ParamUseCase<Result<RefreshResult<DailyWeightHistoryEntry, WeightHistoryEntry>>, SyncWeightHistoryRequest>() {

    override suspend fun execute(param: SyncWeightHistoryRequest): Result<RefreshResult<DailyWeightHistoryEntry, WeightHistoryEntry>> {
        return repository.getWeightHistory(param)
    }
}
