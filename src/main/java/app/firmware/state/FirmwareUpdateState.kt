/*
 * Closed set of firmware update outcomes emitted as UI effects; only failures and reinstall
 * restrictions carry data.
 */
package app.firmware.state

import redux.UiEffect
import com.jalvivo.obvibex.domainbracelets.model.firmwareupdate.FirmwareUpdatingStage
import com.jalvivo.obvibex.domainbracelets.model.firmwareupdate.UpgradeRestriction

sealed class FirmwareUpdateState : UiEffect {
    data class Failed(val stage: FirmwareUpdatingStage) : FirmwareUpdateState()

    data object Finished : FirmwareUpdateState()

    data object DownloadFailed : FirmwareUpdateState()

    /**
     * firedAtMillis makes equal restrictions fired at different times distinct data class values.
     */
    data class ReinstallRestriction(
        val restriction: UpgradeRestriction,
        val firedAtMillis: Long,
    ) : FirmwareUpdateState()
}
