/*
 * Holds a MAC address, current firmware version string and reinstall flag together.
 */
package app.bracelets

data class GetBandFirmwareUpdateRequest(
    val macAddress: String,
    val currentFirmwareVersion: String,
    val reinstall: Boolean
)
