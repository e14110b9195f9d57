package app.firmware3

import com.jalvivo.obvibex.domainbracelets.model.firmwareupdate.FirmwareUpdatingStage

/**
 * The firmware update outcomes the band debug simulator offers. Each one is turned into a
 * [FirmwareUpdateSimulatorConfig] by enableFirmwareSimulatorAction.
 */
sealed class FirmwareUpdateEvent {
    data object UpToDateEvent : FirmwareUpdateEvent()

    data object SuccessfulUpdate : FirmwareUpdateEvent()

    data object BandConnectFailed : FirmwareUpdateEvent()

    data object UpdateCheckFailed : FirmwareUpdateEvent()

    /** The install fails at [failedAtStage]. */
    class UpdateInstallFailed(firmwareUpdatingStage: FirmwareUpdatingStage) : FirmwareUpdateEvent() {
        val failedAtStage: FirmwareUpdatingStage = firmwareUpdatingStage
    }
}
