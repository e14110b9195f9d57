/*
 * Asks the repository whether a firmware update exists for a band, given its MAC address and
 * current firmware version.
 */
package app.bracelets

import firmware2.FirmwareAvailableModel
import app.repository.AppDataRepository
import usecase.ParamUseCase
import usecase.Result

class CheckFirmwareUpdateAvailabilityUseCase(
    private val repository: AppDataRepository
) : ParamUseCase<Result<FirmwareAvailableModel>, CheckFirmwareUpdateAvailabilityRequest>() {

    override suspend fun execute(
        param: CheckFirmwareUpdateAvailabilityRequest
    ): Result<FirmwareAvailableModel> = with(param) {
        // Lowercasing makes "AA:BB:CC" and "aa:bb:cc" reach the repository as the same address.
        repository.checkFirmwareUpdateAvailability(macAddress.lowercase(), currentFirmwareVersion)
    }
}
