package app.bracelets

import app.repository.AppDataRepository
import usecase.UseCase

class GetBraceletSettingsUseCase(
    private val braceletsRepository: AppDataRepository
) : UseCase<DeviceSettings>() {

    /**
     * Returns DeviceSettings unwrapped, so repository failures propagate as exceptions.
     */
    override suspend fun execute(): DeviceSettings =
        braceletsRepository.loadDeviceSettings()
}
