package firmware2

/**
 * @property upgradeId
 * upgrade id of already downloaded firmware
 * @property newVersion
 * new firmware version
 * @property downloadLinks
 * comprehensive list of firmware component(s)
 * that needs to be downloaded for each firmware versions
 */
data class FirmwareUpdateLinksModel(
    val upgradeId: String,
    val newVersion: String,
    val downloadLinks: FirmwareDownloadLinks,
) {
    /** The names the firmware update reads them by. */
    val version: String get() = newVersion
    val componentList: FirmwareDownloadLinks get() = downloadLinks
}
