package firmware2

/**
 * @property oldVersion previous firmware version
 * @property newVersion target firmware version of the unfinished update
 */
data class UnfinishedFirmwareVersion(
    val oldVersion: String,
    val newVersion: String
) {
    /** The version the update started from and the one it goes to, as the firmware update reads them. */
    val currentVersion: String get() = oldVersion
    val targetVersion: String get() = newVersion
}
