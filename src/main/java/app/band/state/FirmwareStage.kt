package app.band.state

import com.jalvivo.obvibex.domainbracelets.model.firmwareupdate.FirmwareUpdatingStage

/**
 * Value holder pairing a firmware updating stage with a path and size.
 */
data class FirmwareStage(
	val stage: FirmwareUpdatingStage,
	val path:String,
	val size:Float

)
