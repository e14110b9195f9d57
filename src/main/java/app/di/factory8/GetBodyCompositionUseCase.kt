package app.di.factory8

import allevel.DailyWeightHistoryEntry
import allevel.WeightHistoryEntry
import health.sync.model.RefreshResult

class GetBodyCompositionUseCase(
    private val repository: WeightRepository,
) : ParamUseCase<Result<RefreshResult<DailyWeightHistoryEntry, WeightHistoryEntry?>>, WeightHistoryRequest>() {

    override suspend fun invoke(param: WeightHistoryRequest): Result<RefreshResult<DailyWeightHistoryEntry, WeightHistoryEntry?>> {
        // The repository's Result is returned as is; nothing here catches a thrown exception.
        return repository.syncWeightHistory(param)
    }
}
