/*
 * Defines a closed set of firmware-update failures as singleton data objects, each fixing a key
 * and a message, so a when over the sealed type needs no else branch.
 */
package firmware.update

sealed class FirmwareUpdateError(val key: String, val message: String) {

    data object SdkInitializationFailed : FirmwareUpdateError(
        key = "sdk_init_failed",
        message = "Failed to initialize the SDK for firmware update."
    )

    data object DownloadFailed : FirmwareUpdateError(
        key = "file_download_failed",
        message = "Firmware download failed. Please check your network connection and storage.",
    )

    data object ConnectionFailed : FirmwareUpdateError(
        key = "connection_failed",
        message = "Connection failed during firmware update.",
    )

    /**
     * This object and the next two share the key upgrade_failed, so code that branches on key
     * cannot tell fonts, resources and general failures apart; match on the object type instead.
     */
    data object FontsUpdateFailed : FirmwareUpdateError(
        key = "upgrade_failed",
        message = "The fonts update failed. Please try again.",
    )

    data object ResourcesUpdateFailed : FirmwareUpdateError(
        key = "upgrade_failed",
        message = "The resources update failed. Please try again.",
    )

    data object GeneralFirmwareUpdateFailed : FirmwareUpdateError(
        key = "upgrade_failed",
        message = "The firmware update failed. A generic error occurred during the update process.",
    )
}
