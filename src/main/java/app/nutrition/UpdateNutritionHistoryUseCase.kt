/*
 * Updates or inserts a single record through the syncer's upsertAndSyncEntry, passing the request
 * as is, and reports success or any thrown failure as a Result.
 */
package app.nutrition

import usecase.ParamUseCase
import usecase.Result
import healthmetrics.domain.NutritionHistorySyncer

class UpdateNutritionHistoryUseCase(
    private val repository: NutritionHistorySyncer
) : ParamUseCase<Result<Unit>, UpdateNutritionHistoryRequest>() {

    override suspend fun execute(params: UpdateNutritionHistoryRequest): Result<Unit> {
        return try {
            repository.upsertAndSyncEntry(params)
            Result.Success(Unit)
        } catch (ex: Throwable) {
            Result.Failure(ex)
        }
    }
}
