/*
 * Opens the firmware update screen in OTA mode, passing the download URL through unchanged.
 */
package app.bracelets.mapping

import analytics.bracelet.FirmwareUpdateEvent

public suspend fun MyBandViewStateMapper.updateFirmware(downloadUrl: String) {
    actionDispatcher.dispatch(
        FirmwareUpdateEvent.OpenFirmwareUpdateScreen(isOtaMode = true, downloadUrl = downloadUrl)
    )
}
