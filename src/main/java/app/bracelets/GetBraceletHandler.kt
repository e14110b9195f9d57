package app.bracelets

import app.repository.AppDataRepository
import app.bracelet.model.DailyUnsyncedBraceletWalkingData
import app.usecase.UseCase2
import usecase.Result

/**
 * Takes no parameters; each execute call invokes getUnsyncedSteps on the repository.
 */
class GetBraceletHandler(private val braceletsRepository: AppDataRepository) : UseCase2<Result<DailyUnsyncedBraceletWalkingData>>() {

    override suspend fun execute() =
        braceletsRepository.getUnsyncedSteps()

}
