/*
 * Turns a firmware update scenario into an EnableSimulator action whose config fixes the update
 * check result, the install result and whether the band reconnects afterwards.
 */
package app.firmware

import analytics.bracelet.EnableSimulator
import app.firmware3.FirmwareUpdateEvent
import app.firmware3.FirmwareUpdateSimulatorConfig
import app.firmware3.UpdateCheckResult
import app.firmware3.UpdateInstallResult
import com.jalvivo.obvibex.domainbracelets.model.firmwareupdate.FirmwareUpdatingStage

/**
 * The when has no else, so each new FirmwareUpdateEvent subtype needs its own branch; only
 * UpdateInstallFailed takes its failure stage from the event, while other failures use
 * UPDATING_FIRMWARE.
 */
fun FirmwareUpdateActionCreators.enableFirmwareSimulatorAction(scenario: FirmwareUpdateEvent) =
    EnableSimulator(
        config = when (scenario) {
            // Install and reconnect are still set to succeed although the check reports nothing to
            // install.
            FirmwareUpdateEvent.UpToDateEvent -> FirmwareUpdateSimulatorConfig(
                updateCheckResult = UpdateCheckResult.UpdateCheckUpToDate,
                bandReconnectedAfterUpdate = true,
                updateInstallResult = UpdateInstallResult.UpdateInstallSuccess,
            )

            // The check itself fails, and the band is marked as not reconnecting.
            FirmwareUpdateEvent.UpdateCheckFailed ->
                FirmwareUpdateSimulatorConfig(
                    updateCheckResult = UpdateCheckResult.UpdateCheckError,
                    bandReconnectedAfterUpdate = false,
                    updateInstallResult =  UpdateInstallResult.UpdateInstallError(
                        FirmwareUpdatingStage.UPDATING_FIRMWARE
                    ),
                )

            // All three steps succeed.
            FirmwareUpdateEvent.SuccessfulUpdate -> FirmwareUpdateSimulatorConfig(
                updateCheckResult = UpdateCheckResult.Available(),
                bandReconnectedAfterUpdate = true,
                updateInstallResult = UpdateInstallResult.UpdateInstallSuccess,
            )

            // An update is found, but the band does not reconnect and the install reports an
            // error.
            FirmwareUpdateEvent.BandConnectFailed -> FirmwareUpdateSimulatorConfig(
                updateCheckResult = UpdateCheckResult.Available(),
                bandReconnectedAfterUpdate = false,
                updateInstallResult = UpdateInstallResult.UpdateInstallError(
                    FirmwareUpdatingStage.UPDATING_FIRMWARE
                ),
            )

            is FirmwareUpdateEvent.UpdateInstallFailed -> FirmwareUpdateSimulatorConfig(
                updateCheckResult = UpdateCheckResult.Available(),
                bandReconnectedAfterUpdate = true,
                updateInstallResult = UpdateInstallResult.UpdateInstallError(
                    scenario.failedAtStage
                ),
            )
        }
    )
