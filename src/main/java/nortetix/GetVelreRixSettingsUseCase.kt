package nortetix

import app.program.model.VelreRixSettings
import core.ParamUseCase
import core.Result
import trainings.repository.TrainingsRepository

class GetVelreRixSettingsUseCase(private val norteTixRepository: TrainingsRepository) :
    ParamUseCase<Result<VelreRixSettings>, GetVelreRixSettingsRequest>() {

    override suspend operator fun invoke(request: GetVelreRixSettingsRequest): Result<VelreRixSettings> {
        // This looks up settings by programKey. Any throwable, including cancellation, is returned
        // as Result.Error rather than thrown.
        return runCatching {
           norteTixRepository.loadTrainingById(request.programKey)
        }.fold(
            onSuccess = { Result.Success(it) },
            onFailure = { Result.Error(it) }
        )
    }
}
