package nortetix

import app.program.model.VelreRixSettings
import usecase.ParamUseCase
import usecase.Result
import trainings.repository.TrainingsRepository

class GetVelreRixSettingsUseCase(private val norteTixRepository: TrainingsRepository) :
    ParamUseCase<Result<VelreRixSettings>, GetVelreRixSettingsRequest>() {

    override suspend fun execute(request: GetVelreRixSettingsRequest): Result<VelreRixSettings> {
        // This looks up settings by programKey. Any throwable, including cancellation, is returned
        // as Result.Failure rather than thrown.
        return runCatching {
           norteTixRepository.getVelreRixSettings(request.programKey) as VelreRixSettings
        }.fold(
            onSuccess = { Result.Success(it) },
            onFailure = { Result.Failure(it) }
        )
    }
}
