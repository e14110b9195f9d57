/*
 * Groups the band MAC, firmware file path and update stage for StartBandUpdateUseCase.
 */
package app.bracelets

import com.jalvivo.obvibex.domainbracelets.model.firmwareupdate.FirmwareUpdatingStage

data class StartBandUpdateRequest(
    val macAddress: String,
    val filePath: String,
    val firmwareUpdatingStage: FirmwareUpdatingStage
)
