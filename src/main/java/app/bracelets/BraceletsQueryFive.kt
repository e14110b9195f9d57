package app.bracelets

import app.repository.AppDataRepository
import usecase.UseCase

class BraceletsQueryFive(
    private val braceletsRepository: AppDataRepository
) : UseCase<Unit>() {

    /**
     * Loads recent activity through the repository; takes no parameter and yields Unit.
     */
    override suspend fun execute() = braceletsRepository.loadRecentActivity()

}
