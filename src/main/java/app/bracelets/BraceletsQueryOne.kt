package app.bracelets

import app.repository.AppDataRepository
import usecase.UseCase

/**
 * Exposes the repository's access-token refresh as a parameterless use case.
 */
class BraceletsQueryOne(
    private val repository: AppDataRepository
) : UseCase<Unit>() {

    override suspend fun execute() = repository.refreshAccessToken()

}
