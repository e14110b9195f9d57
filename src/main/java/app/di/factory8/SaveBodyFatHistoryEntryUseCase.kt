package app.di.factory8

import healthmetrics.domain.BodyCompositionRepository
import usecase.ParamUseCase
import usecase.Result
import allevel.BodyFatHistoryEntry

class SaveBodyFatHistoryEntryUseCase(
    private val repository: BodyCompositionRepository
) : ParamUseCase<Result<Unit>, BodyFatHistoryEntry>() {

    override suspend fun execute(param: BodyFatHistoryEntry): Result<Unit> {
        // runCatching turns any exception from the save into Result.Failure, so this method never
        // throws from the save.
        val result = runCatching { repository.saveBodyFatEntry(param) }
        val error = result.exceptionOrNull()
        return if (error == null) Result.Success(Unit) else Result.Failure(error)
    }
}
