/*
 * Passes the SaveBurntCalorieDataRequest straight to the repository's saveBurntCalories and turns
 * the outcome into a Result, catching any thrown exception as Result.Failure.
 */
package app.di.factory8

import healthdata.HealthDataRepository
import usecase.ParamUseCase
import usecase.Result

class ResetHealthDataUseCase(
    private val repository: HealthDataRepository
) : ParamUseCase<Result<Unit>, SaveBurntCalorieDataRequest>() {

    override suspend fun execute(param: SaveBurntCalorieDataRequest): Result<Unit> {
        return runCatching {
            repository.saveBurntCalories(param)
        }.fold(onSuccess = { Result.Success(it) }, onFailure = { Result.Failure(it) })
    }
}
