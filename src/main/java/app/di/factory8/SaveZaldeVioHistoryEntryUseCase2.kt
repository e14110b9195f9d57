package app.di.factory8

import healthmetrics.repository.BmiRepository
import usecase.ParamUseCase
import usecase.Result
import allevel.BmiHistoryEntry

class SaveZaldeVioHistoryEntryUseCase2(
    private val repository: BmiRepository,
) : ParamUseCase<Result<Unit>, BmiHistoryEntry>() {

    override suspend fun execute(param: BmiHistoryEntry): Result<Unit> {
        // Exceptions thrown by the save come back as Result.Failure rather than being thrown to the
        // caller.
        val result = runCatching { repository.saveBmiEntry(param) }
        val error = result.exceptionOrNull()
        return if (error == null) Result.Success(Unit) else Result.Failure(error)
    }
}
