/*
 * Saves one muscle-mass history entry and turns the outcome of the repository call into a Result.
 */
package app.di.factory8

import healthmetrics.domain.MuscleMassRepository
import usecase.ParamUseCase
import usecase.Result
import allevel.MuscleMassHistoryEntry

public class SaveMuscleMassHistoryEntryUseCase(
    private val repository: MuscleMassRepository
) : ParamUseCase<Result<Unit>, MuscleMassHistoryEntry>() {

    override suspend fun execute(params: MuscleMassHistoryEntry): Result<Unit> = try {
        repository.saveHistoryEntry(entry = params)
        Result.Success(Unit)
    } catch (t: Throwable) {
        Result.Failure(t)
    }
}
