package app.bracelets

import app.repository.AppDataRepository
import usecase.SimpleUseCase as UseCase2

/**
 * Clears the repository's stored health data directly, with no filtering or caching.
 */
class BraceletsQuery(
    private val repository: AppDataRepository
) : UseCase2() {

    override suspend fun execute() = repository.clearHealthData()

}
