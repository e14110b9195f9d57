/*
 * Removes an entry by asking the syncer to archive it rather than delete it, passing the id and
 * flag through unchanged.
 */
package app.nutrition

import usecase.ParamUseCase
import usecase.Result
import healthmetrics.domain.NutritionHistorySyncer

class RemoveNutritionHistoryEntryUseCase(
    private val repository: NutritionHistorySyncer,
) : ParamUseCase<Result<Unit>, RemoveNutritionHistoryEntryRequest>() {

    override suspend fun execute(params: RemoveNutritionHistoryEntryRequest): Result<Unit> {
        return try {
            repository.archiveEntry(params.recordId, params.isWriteToHealthConnectAllowed)
            // Success is reported only when archiveEntry returns without throwing; any thrown
            // failure comes back as Failure.
            Result.Success(Unit)
        } catch (ex: Throwable) {
            Result.Failure(ex)
        }
    }
}
