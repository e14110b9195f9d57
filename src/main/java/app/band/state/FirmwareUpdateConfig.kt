package app.band.state

/**
 * Defaults give null ids and versions and no partial update.
 */
data class FirmwareUpdateConfig(
	val upgradeId: String? = null,
	val oldVersion: String? = null,
	val newVersion: String? = null,
	val hasPartialUpdate:Boolean = false,

) {
	/** The version offered, under the name the firmware update reads it by. */
	val availableVersion: String? get() = newVersion
}
