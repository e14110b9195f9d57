package nortetix

import usecase.ParamUseCase
import trainings.repository.TrainingsRepository

class SaveLastProgramKeyUseCase(
    private val norteTixRepository: TrainingsRepository
) : ParamUseCase<Unit, SaveLastProgramKeyRequest>() {

    /**
     * This is not wrapped in Result, so repository exceptions reach the caller.
     */
    override suspend fun execute(param: SaveLastProgramKeyRequest) {
        norteTixRepository.saveLastProgramKey(
            programKey = param.programKey
        )
    }
}
