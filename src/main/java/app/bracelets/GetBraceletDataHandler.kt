package app.bracelets

import app.repository.AppDataRepository
import usecase.SimpleUseCase as UseCase2

/**
 * Takes no parameters and returns whatever loadBpmRecords yields.
 */
class GetBraceletDataHandler(private val braceletsRepository: AppDataRepository) : UseCase2() {

    override suspend fun execute() =
        braceletsRepository.loadBpmRecords()
}
