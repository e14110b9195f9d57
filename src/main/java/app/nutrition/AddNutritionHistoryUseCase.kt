/*
 * Hands the whole request to the syncer's insertEntries and turns the outcome into a Result value
 * instead of letting an error escape.
 */
package app.nutrition

import usecase.ParamUseCase
import usecase.Result
import healthmetrics.domain.NutritionHistorySyncer

class AddNutritionHistoryUseCase(
    private val repository: NutritionHistorySyncer
) : ParamUseCase<Result<Unit>, AddNutritionHistoryRequest>() {

    override suspend fun execute(params: AddNutritionHistoryRequest): Result<Unit> {
        return try {
            repository.insertEntries(params)
            Result.Success(Unit)
        } catch (ex: Throwable) {
            Result.Failure(ex)
        }
    }
}
