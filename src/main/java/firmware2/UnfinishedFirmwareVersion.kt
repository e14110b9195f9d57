package firmware2

/**
 * @property oldVersion previous firmware version
 * @property newVersion target firmware version of the unfinished update
 */
data class UnfinishedFirmwareVersion(
    val oldVersion: String,
    val newVersion: String
)
