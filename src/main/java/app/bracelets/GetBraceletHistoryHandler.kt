package app.bracelets

import app.repository.AppDataRepository
import usecase.SimpleUseCase as UseCase2

/**
 * Takes no parameters; each execute call runs loadStepRecords again.
 */
class GetBraceletHistoryHandler(private val braceletsRepository: AppDataRepository) : UseCase2() {

    override suspend fun execute() =
        braceletsRepository.loadStepRecords()
}
