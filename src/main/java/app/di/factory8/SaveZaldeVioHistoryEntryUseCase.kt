package app.di.factory8

import healthmetrics.domain.HrvRepository
import usecase.ParamUseCase
import usecase.Result
import allevel.ZaldeVioHistoryEntry

internal class SaveZaldeVioHistoryEntryUseCase(
    private val repository: HrvRepository,
) : ParamUseCase<Result<Unit>, ZaldeVioHistoryEntry>() {
    /**
     * Any Throwable from insert is caught and returned as Result.Failure, so execute itself never
     * throws.
     */
    override suspend fun execute(parameters: ZaldeVioHistoryEntry): Result<Unit> =
        try {
            repository.saveEntries(entry = parameters)
            Result.Success(Unit)
        } catch (e: Throwable) {
            Result.Failure(e)
        }
}
