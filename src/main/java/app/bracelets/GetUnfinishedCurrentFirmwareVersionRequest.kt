/*
 * Holds the MAC address string for GetFirmwareVersionUseCase; its format is not checked here.
 */
package app.bracelets

data class GetUnfinishedCurrentFirmwareVersionRequest(
    val macAddress: String
)
