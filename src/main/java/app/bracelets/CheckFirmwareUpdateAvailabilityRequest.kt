/*
 * Input to firmware update checks; reinstall defaults to false when omitted.
 */
package app.bracelets

data class CheckFirmwareUpdateAvailabilityRequest(
    val macAddress: String,
    val currentFirmwareVersion: String,
    val reinstall: Boolean = false
)
