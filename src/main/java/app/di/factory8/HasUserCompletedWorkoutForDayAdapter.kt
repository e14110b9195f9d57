/*
 * Asks HealthDataRepository.hasUserCompletedWorkoutForDay about the single date in the request's
 * localeData field and returns the repository's Result<Boolean> unchanged.
 */
package app.di.factory8

import repositories.HealthDataRepository
import usecase.ParamUseCase
import usecase.Result

internal class HasUserCompletedWorkoutForDayAdapter(
    private val repository: HealthDataRepository,
) : ParamUseCase<Result<Boolean>, HasUserCompletedWorkoutForDayRequest>() {
    override suspend fun execute(parameters: HasUserCompletedWorkoutForDayRequest): Result<Boolean> =
        repository.hasUserCompletedWorkoutForDay(parameters.localeData)
}
