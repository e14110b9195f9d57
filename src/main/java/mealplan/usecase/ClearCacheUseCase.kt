package mealplan.usecase

import app.goals.UserGoalStore
import usecase.Result
import usecase.UseCase

class ClearCacheUseCase(
    private val repository: UserGoalStore
) : UseCase<Result<Unit>>() {

    /**
     * Failures become Result.Failure instead of being thrown; runCatching also catches
     * cancellation.
     */
    override suspend fun execute(): Result<Unit> =
        runCatching { repository.clear() }.fold(
            onSuccess = { Result.Success(it) },
            onFailure = { Result.Failure(it) },
        )
}
