package app.firmware3

import com.jalvivo.obvibex.domainbracelets.model.firmwareupdate.FirmwareUpdatingStage

/**
 * How the simulated install ends: success, or an error at the given stage.
 */
sealed class UpdateInstallResult {
    data object UpdateInstallSuccess : UpdateInstallResult()

    data class UpdateInstallError(val stage: FirmwareUpdatingStage) : UpdateInstallResult()
}
