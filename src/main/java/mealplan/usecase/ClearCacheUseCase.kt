package mealplan.usecase

import app.goals.UserGoalStore
import usecase.Result
import usecase.SimpleUseCase as UseCase2

class ClearCacheUseCase(
    private val repository: UserGoalStore
) : UseCase2() {

    /**
     * Failures become Result.Failure instead of being thrown; runCatching also catches
     * cancellation.
     */
    override suspend operator fun invoke(): Result<Unit> =
        runCatching { repository.clear() }.fold(
            onSuccess = { Result.Success(it) },
            onFailure = { Result.Failure(it) },
        )
}
