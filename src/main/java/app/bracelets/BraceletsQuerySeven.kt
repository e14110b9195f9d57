package app.bracelets

import app.repository.AppDataRepository
import usecase.UseCase

class BraceletsQuerySeven(
    private val braceletsRepository: AppDataRepository
) : UseCase<Unit>() {

    /**
     * Loads sleep data through the repository; takes no parameter and yields Unit.
     */
    override suspend fun execute() = braceletsRepository.loadSleepData()

}
