/*
 * Runs the repository's loadRecentActivity as a use case that takes no parameter and returns Unit.
 */
package app.bracelets

import app.repository.AppDataRepository
import app.usecase.UseCase2

class BraceletsQueryFive(
    private val braceletsRepository: AppDataRepository
) : UseCase2<Unit>() {

    override suspend fun execute() = braceletsRepository.loadRecentActivity()

}
