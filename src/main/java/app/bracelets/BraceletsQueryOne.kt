/*
 * Runs the repository's refreshAccessToken as a use case that takes no parameter and returns Unit.
 */
package app.bracelets

import app.repository.AppDataRepository
import app.usecase.UseCase2

class BraceletsQueryOne(
    private val repository: AppDataRepository
) : UseCase2<Unit>() {

    override suspend fun execute() = repository.refreshAccessToken()

}
