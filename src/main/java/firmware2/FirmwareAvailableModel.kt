package firmware2

/**
 * @property newVersion new version of firmware
 * @property description release notes for new version
 */
data class FirmwareAvailableModel(
        val newVersion: String,
        val description: String,
)
