package firmware.update

import com.jalvivo.obvibex.domainbracelets.model.firmwareupdate.FirmwareUpdatingStage

/**
 * Pairs one file with the updating stage it belongs to, so each file is handled in its own stage.
 */
data class FirmwareUpdateFilesInfo(
    val path: String,
    val size: Float,
    val stage: FirmwareUpdatingStage,
) {
    /** The file's path, under the name the firmware update reads it by. */
    val filePath: String get() = path

    /** The firmware update's argument order: size, stage, path. */
    constructor(size: Float, stage: FirmwareUpdatingStage, filePath: String) : this(filePath, size, stage)
}
