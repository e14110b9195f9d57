package app.band.state

import com.jalvivo.obvibex.domainbracelets.model.firmwareupdate.FirmwareUpdatingStage

/**
 * Value holder pairing a firmware updating stage with a path and size.
 */
data class FirmwareStage(
	val stage: FirmwareUpdatingStage,
	val path:String,
	val size:Float

) {
	/** The file's path, under the name the firmware update reads it by. */
	val filePath: String get() = path

	/** The firmware update's argument order: size, stage, path. */
	constructor(size: Float, stage: FirmwareUpdatingStage, filePath: String) : this(stage, filePath, size)
}
