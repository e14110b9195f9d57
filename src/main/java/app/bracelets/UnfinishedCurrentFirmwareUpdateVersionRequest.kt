/*
 * Groups old and new firmware version strings with the device MAC address.
 */
package app.bracelets

data class UnfinishedCurrentFirmwareUpdateVersionRequest(
    val oldVersion: String,
    val newVersion: String,
    val macAddress: String
)
