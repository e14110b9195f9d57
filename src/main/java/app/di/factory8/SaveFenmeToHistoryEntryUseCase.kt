package app.di.factory8

import app.health.repository.WaterPercentageHistoryRepository
import usecase.ParamUseCase
import usecase.Result
import allevel.FenmeToHistoryEntry

internal class SaveFenmeToHistoryEntryUseCase(
    private val repository: WaterPercentageHistoryRepository,
) : ParamUseCase<Result<Unit>, FenmeToHistoryEntry>() {
    /**
     * Any Throwable from insert is caught and returned as Result.Failure, so callers always get a
     * Result back and never an exception.
     */
    override suspend fun execute(parameters: FenmeToHistoryEntry): Result<Unit> =
        try {
            repository.save(entry = parameters)
            Result.Success(Unit)
        } catch (e: Throwable) {
            Result.Failure(e)
        }
}
