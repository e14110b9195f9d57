/*
 * Declares the firmware update contract: suspending checks, start, confirm, apply and
 * failure-report steps, plus non-suspending show, hide, dismiss and screen-view calls, and one
 * Flow of Int progress values. Each step takes the bracelet, hardware or feature access state it
 * needs as arguments, so the interface keeps no state between calls. The signatures fix no order
 * among the steps.
 */
package app.bracelet

import app.band.state.BraceletsState
import app.band.state.FirmwareUpdateConfig
import app.factories6.FeatureAccessState
import app.dorrevel.PhoneBatteryLevelState
import com.jalvivo.obvibex.domainbracelets.model.firmwareupdate.FirmwareUpdatingStage
import device.data.BleDevice
import firmware.update.FirmwareUpdateError
import hardware.state.HardwareState
import kotlinx.coroutines.flow.Flow

/**
 * Calls marked suspend need a coroutine. Show, hide, dismiss and screen view tracking do not suspend.
 */
interface FirmwareUpdateActions {

    /**
     * bandBleDevice may be null. stages is a Set, so duplicate stages collapse. The last four
     * Booleans are adjacent, so arguments swapped among them still compile.
     */
    suspend fun startFirmwareUpdate(
        state: BraceletsState,
        phoneBatteryLevel: PhoneBatteryLevelState,
        bandBleDevice: BleDevice.BandBleDevice?,
        stages: Set<app.band.state.FirmwareStage>,
        currentStage: FirmwareUpdatingStage,
        firmwareVersion: String,
        isUpdateAvailable: Boolean,
        isUpdating: Boolean,
        isConfirmed: Boolean,
        isVersionUnsupported: Boolean
    )

    suspend fun checkFirmwareUpdateAvailability(
        state: BraceletsState,
        hardwareState: HardwareState,
        featureAccessState: FeatureAccessState
    )

    suspend fun loadLocalFirmwareUpdate(
        state: BraceletsState,
        hardwareState: HardwareState
    )

    /**
     * Takes hardwareState before state, the reverse of the order in loadLocalFirmwareUpdate.
     */
    suspend fun applyFirmwareUpdate(
        hardwareState: HardwareState,
        state: BraceletsState,
        phoneBatteryLevel: PhoneBatteryLevelState,
        config: FirmwareUpdateConfig,
        isRetry: Boolean,
    )

    suspend fun contactSupport()

    suspend fun checkBackendFirmwareUpdate(
        hardwareState: HardwareState,
        featureAccessState: FeatureAccessState
    )

    /**
     * targetVersion may be null here, whereas updateFirmwareUpdateFlow requires it.
     */
    suspend fun confirmFirmwareUpdate(
        shouldCancelFirmwareUpdate: Boolean,
        isVersionUnsupported: Boolean,
        targetVersion: String?
    )

    /**
     * currentVersion is nullable, but a FirmwareUpdateError must always be supplied.
     */
    suspend fun sendFirmwareUpdateFailure(
        featureAccessState: FeatureAccessState,
        hardwareState: HardwareState,
        currentVersion: String?,
        error: FirmwareUpdateError,
        isManual: Boolean
    )

    fun showFirmwareUpdate()

    fun hideFirmwareUpdate()

    fun dismissFirmwareUpdate()

    /**
     * errorCode is an Int, and the type fixes no range for it.
     */
    fun trackFirmwareUpdateScreenView(
        errorCode: Int,
        title: String,
        message: String,
        isCritical: Boolean
    )

    /**
     * currentVersion may be null, but targetVersion and fileName are required non-null Strings.
     */
    suspend fun updateFirmwareUpdateFlow(
        featureAccessState: FeatureAccessState,
        hardwareState: HardwareState,
        currentVersion: String?,
        isForced: Boolean,
        targetVersion: String,
        fileName: String,
    )

    suspend fun checkFirmwareUpdate(hardwareState: HardwareState, isBackendUpdate: Boolean)

    /**
     * Emits plain Ints, and the type fixes no range for them.
     */
    fun observeUpdatingProgress(): Flow<Int>
}
