package mealplan.usecase

import app.goals.UserGoalStore
import kotlin.coroutines.cancellation.CancellationException
import usecase.Result
import usecase.UseCase

class ClearCacheUseCase(
    private val repository: UserGoalStore
) : UseCase<Result<Unit>>() {

    /**
     * Failures become Result.Failure instead of being thrown; runCatching also catches
     * cancellation, which is rethrown.
     */
    override suspend fun execute(): Result<Unit> =
        runCatching { repository.clear() }.fold(
            onSuccess = { Result.Success(it) },
            onFailure = { if (it is CancellationException) throw it; Result.Failure(it) },
        )
}
