/*
 * Implements FirmwareApi by building request models and calling FirmwareUpgradeApi to report an
 * upgrade result, request upgrade links and check for an update. The link and update calls guard
 * the API call with runCatching, then convert the raw response with toDataContainer. The result
 * report returns the API's DataContainer directly.
 */
package app.band

import app.firmware4.FirmwareUpgradeApi
import logging.Logger2
import app.network8.toDataContainer
import com.jalvivo.obvibex.databracelets.rest.model.FirmwareUpdateRequestModel
import com.jalvivo.obvibex.databracelets.rest.model.FirmwareUpgradeResultRequest

class FirmwareRestRepository(
    private val api: FirmwareUpgradeApi
) : FirmwareApi {
    override suspend fun reportUpgradeResult(
        deviceId: String,
        upgradeResult: Boolean,
        macAddress: String,
        metadata: FirmwareUpgradeResultRequest.Metadata?
    ): DataContainer<Unit> {
        // The API already yields a DataContainer here, so there is no conversion and no logging,
        // and exceptions from the call propagate as they are.
        return api.postUpgradeResult(
            id = deviceId,
            upgradeResultRequest = FirmwareUpgradeResultRequest(
                upgradeResult = upgradeResult,
                macAddress = macAddress,
                metadata = metadata
            )
        )
    }

    override suspend fun markFirmwareInstalled(
        macAddress: String,
        currentFirmwareVersion: String,
        reinstall: Boolean
    ): DataContainer<Unit> {
        // Request failures are logged and rethrown before the response is converted.
        val response = runCatching {
            api.requestFirmwareUpgradeLinks(
                request = FirmwareUpdateRequestModel(
                    macAddress = macAddress,
                    currentFirmwareVersion = currentFirmwareVersion,
                    reinstall = reinstall
                )
            )
        }.getOrElse { error ->
            Logger2.e(error, "DataContainer error: failed to retrieve data!")
            // runCatching also catches CancellationException, so a cancelled request is logged as
            // an error before being rethrown.
            throw error
        }
        // Conversion runs outside runCatching, so a failure while converting is not logged here.
        return response.toDataContainer()
    }

    override suspend fun checkForUpdate(macAddress: String, currentFirmwareVersion: String): DataContainer<FirmwareUpdateResponseModel> {
        val response = runCatching {
            // reinstall is fixed to false, so an update check sends it as false whatever the
            // caller wants.
            api.checkFirmwareUpdate(
                request = FirmwareUpdateRequestModel(
                    macAddress = macAddress,
                    currentFirmwareVersion = currentFirmwareVersion,
                    reinstall = false
                )
            )
        }.getOrElse { error ->
            Logger2.e(error, "DataContainer error: failed to retrieve data!")
            throw error
        }
        return response.toDataContainer()
    }
}
