/*
 * Saves the sleep goal by unwrapping the request's Duration and passing it to the repository; the
 * duration is not range-checked here.
 */
package app.qualetro

import healthdata.HealthDataRepository
import usecase.ParamUseCase
import usecase.Result
import kotlin.Unit

class SaveSleepGoalUseCase(
    private val repository: HealthDataRepository
) : ParamUseCase<Result<Unit>, SaveSleepGoalUseCaseRequest>() {
    override suspend fun execute(params: SaveSleepGoalUseCaseRequest): Result<Unit> {
        return repository.saveSleepGoal(params.sleepGoal)
    }
}
