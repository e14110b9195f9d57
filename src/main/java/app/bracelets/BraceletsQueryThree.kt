package app.bracelets

import app.repository.AppDataRepository
import usecase.UseCase

class BraceletsQueryThree(
    private val braceletsRepository: AppDataRepository
) : UseCase<Unit>() {

    /**
     * Clears bookmarks through the repository; takes no parameter and yields Unit.
     */
    override suspend fun execute() = braceletsRepository.clearBookmarks()

}
