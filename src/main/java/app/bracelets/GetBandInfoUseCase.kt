/*
 * Takes no parameter and returns the repository's Result<Goals> from loadGoals without changing
 * it.
 */
package app.bracelets

import app.repository.AppDataRepository
import usecase.Result
import usecase.UseCase

class GetBandInfoUseCase(
    private val repository: AppDataRepository
) : UseCase<Result<Goals>>() {

    override suspend fun execute(): Result<Goals> {
        return repository.loadGoals()
    }
}
