package firmware.update

import com.jalvivo.obvibex.domainbracelets.model.firmwareupdate.FirmwareUpdatingStage

/**
 * Pairs one file with the updating stage it belongs to, so each file is handled in its own stage.
 */
data class FirmwareUpdateFilesInfo(
    val path: String,
    val size: Float,
    val stage: FirmwareUpdatingStage,
)
