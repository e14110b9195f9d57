package app.nutrition

import usecase.ParamUseCase
import usecase.Result
import health.sync.repository.NutritionHistorySyncer

class RemoveNutritionHistoryEntryUseCase(
    private val repository: NutritionHistorySyncer,
) : ParamUseCase<Result<Unit>, RemoveNutritionHistoryEntryRequest>() {

    /**
     * Splits the request into id and flag for the syncer. Any Throwable becomes Result.Failure
     * instead of propagating.
     */
    override suspend fun execute(params: RemoveNutritionHistoryEntryRequest): Result<Unit> {
        return try {
            repository.remove(params.recordId, params.isWriteToHealthConnectAllowed)
            Result.Success(Unit)
        } catch (ex: Throwable) {
            Result.Failure(ex)
        }
    }
}
