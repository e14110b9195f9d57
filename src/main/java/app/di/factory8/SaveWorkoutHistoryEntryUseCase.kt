package app.di.factory8

import healthdata.HealthDataRepository
import usecase.ParamUseCase
import usecase.Result

class SaveWorkoutHistoryEntryUseCase(
    private val repository: HealthDataRepository
) : ParamUseCase<Result<Unit>, SaveWorkoutDataRequest>() {

    override suspend fun execute(param: SaveWorkoutDataRequest): Result<Unit> {
        // The whole request goes to the repository, and any exception it throws becomes
        // Result.Failure instead of propagating.
        val result = runCatching { repository.saveWorkoutHistoryEntry(param) }
        val error = result.exceptionOrNull()
        return if (error == null) Result.Success(Unit) else Result.Failure(error)
    }
}
