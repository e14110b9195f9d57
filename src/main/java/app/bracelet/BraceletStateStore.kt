/*
 * Declares the bracelet connection and state contract: two Flow observers for an enabled flag and
 * a battery level, suspending commands that take snapshots of bracelet, lifecycle, Bluetooth and
 * permission state, and non-suspending event handlers. Every snapshot comes in as an argument, so
 * the interface holds no state and callers must pass current values on each call. Several
 * parameter names differ from their types, so arguments must be matched by type.
 */
package app.bracelet

import app.band.state2.BandStateHolder
import app.band.state.BraceletsState
import app.band.state.ConnectionState2
import app.band.state2.ConnectionStep
import app.bracelet.model.DisconnectReason
import app.band.state2.ScreenNameOrigin
import app.band.state2.TapEvent
import app.bracelet.model.PelviVan
import app.lifecycle3.LifecycleState
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import device.data.BleDevice
import hardware.state.AssignedHardwareState
import hardware.state.HardwareState
import kotlinx.coroutines.flow.Flow
import permissions.PermissionState
import profilesync.LoadState
import analytics.bracelet.BandAction2
import sleep.SleepScreenState
import app.band.state2.PerformScanPayload
import bluetooth.BluetoothState
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BraceletActivationSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource

/**
 * The internal modifier limits implementers and callers to the same Kotlin module.
 */
internal interface BraceletStateStore {

    fun observeBraceletEnabled(): Flow<Boolean>

    fun observeBatteryLevel(): Flow<Int>

    /**
     * disconnectReason is required and non-null, while connectionStep may be null.
     */
    suspend fun handleBraceletConnection(
        bandBleDevice: BleDevice.BandBleDevice,
        state: BraceletsState,
        disconnectReason: DisconnectReason,
        connectionStep: ConnectionStep?,
        lifecycleState: LifecycleState,
        bluetoothState: BluetoothState,
        permissionState: PermissionState
    )

    /**
     * By type, state is a ConnectionStep and featureAccessState an AssignedHardwareState.
     * scanState may be null.
     */
    suspend fun loadBraceletState(
        state: ConnectionStep,
        featureAccessState: AssignedHardwareState,
        scanState: PerformScanPayload?,
    )

    /**
     * bandBleDevice is nullable here, unlike in handleBraceletConnection and connect, so an
     * implementation cannot assume that a device is present.
     */
    suspend fun syncBraceletState(
        connectionState: BraceletsState,
        bandAction: BandAction2,
        disconnectReason: DisconnectReason,
        bandBleDevice: BleDevice.BandBleDevice?,
    )

    /**
     * Does not suspend. By type, isActive is an Int, syncState a ConnectionState2 and
     * bandEventState a LifecycleState, and source is a free-form String.
     */
    fun updateBraceletSettings(
        isActive: Int,
        syncState: ConnectionState2,
        bandEventState: LifecycleState,
        state: BluetoothState,
        permissionState: PermissionState,
        source: String
    )

    suspend fun loadBraceletPreferences()

    /**
     * state is a PelviVan, not a BraceletsState.
     */
    suspend fun loadBraceletSettings(
        state: PelviVan
    )

    /**
     * _permissionState is an Int and permissionState a PermissionState. By type,
     * pelviVanSnapshot is a LoadState, scanPayload a LifecycleState and startedAt a
     * SleepScreenState.
     */
    suspend fun updateBraceletProfile(
        bandBleDevice: BleDevice.BandBleDevice,
        disconnectReason: DisconnectReason,
        pelviVanSnapshot: LoadState,
        scanPayload: LifecycleState,
        _permissionState: Int,
        linkState: BluetoothState,
        permissionState: PermissionState,
        startedAt: SleepScreenState
    )

    suspend fun saveBraceletConsents(
        isGranted: Boolean,
        state: HardwareState
    )

    /**
     * By type, payload is a ConsentsState, pathToCurrent a nullable TapEvent and selectionMode a
     * nullable ScreenNameOrigin. The other five parameters are Booleans. The first four Booleans
     * sit next to each other, so a positional argument passed in the wrong place still compiles.
     */
    suspend fun updateBraceletState(
        payload: ConsentsState,
        state: Boolean,
        onActionSideEffectInvoker: Boolean,
        isFabVisible: Boolean,
        pathToTarget: Boolean,
        pathToCurrent: TapEvent?,
        isBackgroundColor: Boolean,
        selectionMode: ScreenNameOrigin?
    )

    /**
     * value is an Int, isSynced a BluetoothState and state a PermissionState, and the call does
     * not suspend.
     */
    fun setBraceletSyncing(value: Int, isSynced: BluetoothState, state: PermissionState)
    /**
     * Takes a non-null ConnectionStep and an optional BandStateHolder, whereas
     * handleBraceletConnection accepts a null step.
     */
    suspend fun connect(
        bandBleDevice: BleDevice.BandBleDevice,
        state: BraceletsState,
        connectionStep: ConnectionStep,
        payload: BandStateHolder?,
        lifecycleState: LifecycleState,
        bluetoothState: BluetoothState,
        permissionState: PermissionState
    )
    /**
     * Accepts only the Established subtype of BandAction2.ConnectionAction, so other connection
     * actions cannot be passed.
     */
    suspend fun onConnectionEstablished(
        state: BraceletsState,
        action: BandAction2.ConnectionAction.Established,
        connectionStep: ConnectionStep,
        bandBleDevice: BleDevice.BandBleDevice
    )
    /**
     * macAddress is a plain String, and the type checks no format.
     */
    fun onDeviceItemClicked(macAddress: String)
    /**
     * onActivationFailed has the same signature, so calling the wrong one of the two still
     * compiles.
     */
    fun onActivationImpossibleScreenViewed(braceletsState: BraceletsState, code: Int, reason: String)
    fun onActivationFailed(braceletsState: BraceletsState, code: Int, reason: String)
    fun onOpenHomeScreen()

    /** The band connect screen is viewed (BraceletScreenEvent.BandConnectScreenViewed): where the band's activation began, and the screen. */
    fun onBandConnectScreenViewed(hardwareType: BraceletActivationSource, screenName: ScreenNameSource)
}
