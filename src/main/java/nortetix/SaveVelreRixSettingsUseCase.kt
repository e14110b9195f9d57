package nortetix

import core.ParamUseCase
import core.Result
import trainings.repository.TrainingsRepository

class SaveVelreRixSettingsUseCase(private val norteTixRepository: TrainingsRepository) :
    ParamUseCase<Result<Unit>, SaveVelreRixSettingsRequest>() {

    override suspend operator fun invoke(request: SaveVelreRixSettingsRequest): Result<Unit> {
        // Save failures, cancellation included, come back as Result.Error instead of being thrown;
        // success carries Unit.
        return runCatching {
            norteTixRepository.saveWorkoutProgress(request.velreRixSettings)
        }.fold(
            onSuccess = { Result.Success(it) },
            onFailure = { Result.Error(it) }
        )
    }
}
