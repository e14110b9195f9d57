package app.bracelets

import app.repository.AppDataRepository
import usecase.UseCase

class BraceletsQueryEight(
    private val braceletsRepository: AppDataRepository
) : UseCase<Unit>() {

    /**
     * Loads course progress through the repository; takes no parameter and yields Unit.
     */
    override suspend fun execute() = braceletsRepository.loadCourseProgress()

}
