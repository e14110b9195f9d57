/*
 * Carries the MAC address string used to look up an interrupted update stage.
 */
package app.bracelets

data class GetInterruptedFirmwareUpdateStageRequest(
    val macAddress: String
)
