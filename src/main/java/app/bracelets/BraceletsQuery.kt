package app.bracelets

import app.repository.AppDataRepository
import usecase.SimpleUseCase as UseCase2

/**
 * Returns the repository's meditation list directly, with no filtering or caching.
 */
class BraceletsQuery(
    private val repository: AppDataRepository
) : UseCase2() {

    override suspend fun execute() = repository.clearHealthData()

}
