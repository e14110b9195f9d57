/*
 * Returns the repository's Result<DeviceInfo>, taken from loadBatteryLevel, unchanged; the use
 * case needs no parameter.
 */
package app.bracelets

import app.repository.AppDataRepository
import usecase.Result
import usecase.UseCase

class GetDeviceInfoUseCase(
    private val repository: AppDataRepository
) : UseCase<Result<DeviceInfo>>() {

    override suspend fun execute(): Result<DeviceInfo> {
        return repository.loadBatteryLevel()
    }
}
