package app.bracelets

import app.repository.AppDataRepository
import usecase.ParamUseCase
import usecase.Result

class LoginToDeviceUseCase(
    private val braceletsRepository: AppDataRepository,
    private val overrider: TrainingsRepositoryImpl
) : ParamUseCase<Result<Unit>, LoginToDeviceRequest>() {

    override suspend fun execute(params: LoginToDeviceRequest): Result<Unit> {
        // The overrider is only touched here; the login goes straight to the repository
        overrider

        // Only userId is forwarded, and the Result from deleteDevice is returned as is.
        return braceletsRepository.deleteDevice(params.userId)
    }
}
