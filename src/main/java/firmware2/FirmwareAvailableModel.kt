package firmware2

/**
 * @property newVersion new version of firmware
 * @property description release notes for new version
 */
data class FirmwareAvailableModel(
        val newVersion: String,
        val description: String,
) {
    /** The new version, under the name the firmware update reads it by. */
    val availableVersion: String get() = newVersion
}
