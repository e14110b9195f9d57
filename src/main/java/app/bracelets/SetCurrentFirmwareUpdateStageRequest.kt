/*
 * Pairs a firmware updating stage with the band MAC it belongs to.
 */
package app.bracelets

import com.jalvivo.obvibex.domainbracelets.model.firmwareupdate.FirmwareUpdatingStage

data class SetCurrentFirmwareUpdateStageRequest(
    val stage: FirmwareUpdatingStage,
    val macAddress: String
)
