/*
 * Parameterless use case returning DeviceSettings straight from the repository's
 * loadDeviceSettings, with no Result wrapper.
 */
package app.bracelets

import app.repository.AppDataRepository
import app.usecase.UseCase2

class GetBraceletSettingsUseCase(
    private val braceletsRepository: AppDataRepository
) : UseCase2<DeviceSettings>() {

    override suspend fun execute(): DeviceSettings =
        braceletsRepository.loadDeviceSettings()
}
