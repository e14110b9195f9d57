/*
 * Groups the upgrade id, MAC, success flag and an optional error, and the error may be null.
 */
package app.bracelets

import firmware.update.FirmwareUpdateError

data class SendFirmwareUpdateResultRequest(
    val upgradeId: String,
    val macAddress: String,
    val isUpgradeResultSuccess: Boolean,
    val error: FirmwareUpdateError?
)
