package app.bracelets

import app.repository.AppDataRepository
import usecase.UseCase

class BraceletsQuerySix(
    private val braceletsRepository: AppDataRepository
) : UseCase<Unit>() {

    /**
     * Loads the band list through the repository; takes no parameter and yields Unit.
     */
    override suspend fun execute() = braceletsRepository.loadBandList()

}
