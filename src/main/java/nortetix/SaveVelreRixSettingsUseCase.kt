package nortetix

import usecase.ParamUseCase
import usecase.Result
import trainings.repository.TrainingsRepository

class SaveVelreRixSettingsUseCase(private val norteTixRepository: TrainingsRepository) :
    ParamUseCase<Result<Unit>, SaveVelreRixSettingsRequest>() {

    override suspend fun execute(request: SaveVelreRixSettingsRequest): Result<Unit> {
        // Save failures, cancellation included, come back as Result.Failure instead of being thrown;
        // success carries Unit.
        return runCatching {
            norteTixRepository.saveVelreRixSettings(request.settings)
            Unit
        }.fold(
            onSuccess = { Result.Success(it) },
            onFailure = { Result.Failure(it) }
        )
    }
}
