package app.bracelets

import app.repository.AppDataRepository
import usecase.UseCase

/**
 * Returns the repository's meditation list directly, with no filtering or caching.
 */
class BraceletsQuery(
    private val repository: AppDataRepository
) : UseCase<List<Meditation>>() {

    override suspend fun execute(): List<Meditation> = repository.loadMeditations()

}
