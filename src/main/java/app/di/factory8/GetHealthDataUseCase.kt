package app.di.factory8

import healthmetrics.domain.MuscleMassRepository
import usecase.Result
import usecase.UseCase

/**
 * Parameterless use case that clears the stored muscle mass history and returns the repository's Result.
 */
class GetHealthDataUseCase(
    private val repository: MuscleMassRepository
) : UseCase<Result<Unit>>() {

    override suspend fun execute(): Result<Unit> {
        return repository.clearHistory()
    }
}
