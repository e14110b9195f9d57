package nortetix

import usecase.ParamUseCase
import trainings.repository.TrainingsRepository

class SaveLastProgramKeyUseCase(
    private val norteTixRepository: TrainingsRepository
) : ParamUseCase<Unit, SaveLastProgramKeyRequest>() {

    /**
     * This is not wrapped in Result, so repository exceptions reach the caller. The key is passed
     * as userName.
     */
    override suspend fun execute(param: SaveLastProgramKeyRequest) {
        norteTixRepository.updateTrainingName(
            userName = param.programKey
        )
    }
}
