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

	/** The size the stage covers (the update screen sums them as the update's total size). */
	val covering: Float get() = size

	/** The firmware update's argument order: size, stage, path. */
	constructor(size: Float, stage: FirmwareUpdatingStage, filePath: String) : this(stage, filePath, size)
}
