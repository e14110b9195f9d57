/*
 * Gets firmware update links from the repository for a band's MAC, current version and reinstall
 * flag.
 */
package app.bracelets

import firmware2.FirmwareUpdateLinksModel
import app.repository.AppDataRepository
import usecase.ParamUseCase
import usecase.Result

class GetFilteredBandDataUseCase(
    private val repository: AppDataRepository
) : ParamUseCase<Result<FirmwareUpdateLinksModel>, GetBandFirmwareUpdateRequest>() {

    override suspend fun execute(
        param: GetBandFirmwareUpdateRequest
    ): Result<FirmwareUpdateLinksModel> = with(param){
        // The lowercased MAC matches the form CheckFirmwareUpdateAvailabilityUseCase sends.
        repository.getFirmwareUpdateLinks(
            macAddress.lowercase(),
            currentFirmwareVersion,
            reinstall
        )
    }
}
