/*
 * Declares suspending server calls around a bracelet firmware update: a check keyed by MAC address
 * and installed version, plus marking a firmware installed and reporting upgrade success.
 */
package app.band

import com.jalvivo.obvibex.databracelets.rest.model.FirmwareUpgradeResultRequest

internal interface FirmwareApi {

    suspend fun checkForUpdate(
        macAddress: String,
        version: String,
    ): Endpoint<CheckForUpdateResponse>

    suspend fun markFirmwareInstalled(
        firmwareId: String,
        macAddress: String,
        installed: Boolean,
    ): Endpoint<Unit>

    suspend fun reportUpgradeResult(
        firmwareId: String,
        success: Boolean,
        macAddress: String,
        bracelet: FirmwareUpgradeResultRequest.Metadata?,
    ): Endpoint<Unit>
}
