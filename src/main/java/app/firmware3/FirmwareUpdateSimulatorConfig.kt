package app.firmware3

/**
 * The scenario the firmware update simulator plays: the update check's answer, whether the band
 * reconnects after the update, and how the install ends.
 */
data class FirmwareUpdateSimulatorConfig(
    val updateCheckResult: UpdateCheckResult,
    val bandReconnectedAfterUpdate: Boolean,
    val updateInstallResult: UpdateInstallResult,
)
