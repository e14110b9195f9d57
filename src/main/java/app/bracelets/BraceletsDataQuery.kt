/*
 * Suspending use case that returns the Result<Int> from the repository's loadStepsHistory call,
 * adding no mapping or error handling.
 */
package app.bracelets

import app.repository.AppDataRepository
import usecase.Result
import usecase.SimpleUseCase as UseCase2

class BraceletsDataQuery(
    private val repository: AppDataRepository
) : UseCase2() {

    override suspend fun execute(): Result<Int> = repository.loadStepsHistory()

}
