/*
 * Implements BraceletStateStore for the band screens. Scanning turns the band SDK's callbacks into
 * a flow of BandAction2.ScanAction values. Connecting runs the firmware use case and dispatches
 * Login or FailedToConnect, and the login step runs LoginToDeviceUseCase and dispatches Disconnect
 * when it fails. Every outcome goes back through actionDispatcher, so the class itself keeps no
 * connection state. The enabled and battery flows pass straight through from the injected
 * providers.
 */
package app.bracelets.middleware

import analytics.bracelet.BandAction2
import analytics8.BraceletAnalytics
import app.band.state.BraceletsState
import app.band.state.ConnectionState2
import app.band.state2.BandDeviceNameList
import app.band.state2.BandStateHolder
import app.band.state2.ConnectionStep
import app.band.state2.PerformScanPayload
import app.band.state2.ScreenNameOrigin
import app.band.state2.TapEvent
import app.bracelet.BraceletStateStore
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BraceletActivationSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource
import app.bracelet.data.BandDeviceFactory
import app.bracelet.model.DisconnectReason
import app.bracelet.model.PelviVan
import app.bracelets.BooleanFlow
import app.bracelets.BraceletsCountFlowProvider
import app.bracelets.BraceletsDeleteAction
import app.bracelets.BraceletsFetch
import app.bracelets.BraceletsFlow
import app.bracelets.ConnectionRequest
import app.bracelets.GetBraceletDataUseCase
import app.bracelets.GetBraceletFirmwareUseCase
import app.bracelets.GetBraceletInfoHandler
import app.bracelets.LoginToDeviceRequest
import app.bracelets.LoginToDeviceUseCase
import app.bracelets.SetBandDistanceMeasurementAction
import app.bracelets.SetBandFlagUseCase
import app.dalnolor.prefs.DalnoLorPrefs
import app.lifecycle3.LifecycleState
import app.locale.formatting.LocaleInfo
import app.permissions.PermissionManager
import app.redux.ActionDispatcher
import app.ui.model.ScreenItem
import bluetooth.BluetoothState
import bluetooth.PowerStateProvider
import bracelets.di.PolicyNavigator
import com.jalvivo.obvibex.reduxcore.consents.ConsentsState
import device.BluetoothHelper
import device.data.BleDevice
import feedback.submitemail.di.ActionDispatcherHolder
import hardware.state.AssignedHardwareState
import hardware.state.HardwareState
import kotlinx.coroutines.flow.Flow
import permissions.PermissionState
import profilesync.LoadState
import app.sdk.SdkVersionProvider
import sleep.SleepScreenState
import timber.log.Timber
import android.bluetooth.BluetoothDevice
import com.renrilin.ukprotocollibary.WristbandManager
import com.renrilin.ukprotocollibary.WristbandScanCallback
import java.util.Locale
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import usecase.Result

/**
 * Connects the band and keeps the bracelet state in step: a connection goes through the band's
 * connect and login use cases and ends in ConnectionAction.Established, FailedToConnect or
 * Disconnected; the enabled and battery flows come from the repository's band state.
 */
internal class BraceletConnectionController(
    private val getBraceletFirmwareUseCase: GetBraceletFirmwareUseCase,
    private val loginToDeviceUseCase: LoginToDeviceUseCase,
    private val braceletsFetch: BraceletsFetch,
    private val getBraceletDataUseCase: GetBraceletDataUseCase,
    val filterProvider: BandDeviceNameList,
    private val actionDispatcherHolder: ActionDispatcherHolder,
    val actionDispatcher: ActionDispatcher,
    private val policyNavigator: PolicyNavigator,
    private val braceletsFlow: BraceletsFlow,
    private val booleanFlow: BooleanFlow,
    private val braceletsDeleteAction: BraceletsDeleteAction,
    private val analytics: BraceletAnalytics,
    private val sdkVersionProvider: SdkVersionProvider,
    private val setBandFlagUseCase: SetBandFlagUseCase,
    private val getBraceletInfoHandler: GetBraceletInfoHandler,
    private val setBandDistanceMeasurementAction: SetBandDistanceMeasurementAction,
    private val braceletsCountFlowProvider: BraceletsCountFlowProvider,
    private val prefs: DalnoLorPrefs,
    private val screenItem: ScreenItem,
    private val localeInfo: LocaleInfo,
    private val bluetoothHelper: BluetoothHelper,
    private val powerStateProvider: PowerStateProvider,
    private val permissionManager: PermissionManager,
) : BraceletStateStore {

    /**
     * Each call invokes booleanFlow again, so each collector gets whatever flow the provider
     * returns at that moment.
     */
    override fun observeBraceletEnabled(): Flow<Boolean> = booleanFlow()

    /**
     * The battery level flow is taken from the count flow provider with no mapping.
     */
    override fun observeBatteryLevel(): Flow<Int> = braceletsCountFlowProvider()

    override suspend fun handleBraceletConnection(
        bandBleDevice: BleDevice.BandBleDevice,
        state: BraceletsState,
        disconnectReason: DisconnectReason,
        connectionStep: ConnectionStep?,
        lifecycleState: LifecycleState,
        bluetoothState: BluetoothState,
        permissionState: PermissionState
    ) {
        // A missing connection step defaults to NoneStep and no BandStateHolder is passed;
        // everything else, including what is dispatched, is left to connect.
        connect(bandBleDevice, state, connectionStep ?: ConnectionStep.NoneStep, null, lifecycleState, bluetoothState, permissionState)
    }

    /**
     * The scan for bands (StartScan): runs the band SDK's scan and reports it as ScanStarted, a
     * FoundBracelets for each band found, then ScanStopped, as ScanResultCollector's compiled
     * form does. A device counts when its name is one of the bands' names and, while the assigned
     * bracelets are searched for to log in (LoginStep), when its MAC is one of theirs.
     */
    override suspend fun loadBraceletState(
        state: ConnectionStep,
        featureAccessState: AssignedHardwareState,
        scanState: PerformScanPayload?,
    ) {
        // The band SDK's manager is looked up from the navigator's context on each scan.
        val wristbandManager = WristbandManager.getInstance(policyNavigator.navigator.context)
        // MACs are collected only when the step is LoginStep and the hardware state is Loaded;
        // otherwise the list is null and every correctly named band passes. A Loaded state with no
        // items gives an empty list, so no device matches. Both sides are lowercased with
        // Locale.ROOT, so AA:BB and aa:bb compare equal.
        val assignedMacs = (featureAccessState as? AssignedHardwareState.Loaded)
            ?.takeIf { state == ConnectionStep.LoginStep }
            ?.items?.map { it.bleDevice.macAddress.lowercase(Locale.ROOT) }
        // callbackFlow bridges the SDK's callback object into a flow. The collect below suspends
        // loadBraceletState until the channel closes, so the call returns only after the scan
        // stops or the coroutine is cancelled.
        callbackFlow {
            val callback = object : WristbandScanCallback() {
                override fun onStartLeScan() {
                    // trySend is used because SDK callbacks can't suspend; a value sent after the
                    // channel has closed is dropped.
                    trySend(BandAction2.ScanAction.ScanStarted)
                }

                @OptIn(ExperimentalStdlibApi::class)
                override fun onWristbandDeviceFind(device: BluetoothDevice, rssi: Int, scanRecord: ByteArray) {
                    // Devices that advertise no name are skipped before any other check.
                    val name = device.name ?: return
                    // A device must carry one of filterProvider's names exactly.
                    if (name !in filterProvider.deviceNames) return
                    if (assignedMacs != null && device.address.lowercase(Locale.ROOT) !in assignedMacs) return
                    // Its type is read from the scan record, as hex (app.bracelet.data.BandDeviceFactory).
                    val bandBleDevice = BandDeviceFactory.buildDeviceInfo(name, device.address, scanRecord.toHexString())
                    // Each found band is sent with the scan's step, so receivers can tell a
                    // LoginStep scan from any other.
                    trySend(BandAction2.ScanAction.FoundBracelets(bandBleDevice, state))
                }

                override fun onStopLeScan() {
                    // ScanStopped is queued before close, so collectors still receive it; close
                    // then ends the flow and runs the awaitClose block.
                    trySend(BandAction2.ScanAction.ScanStopped)
                    close()
                }
            }
            // The boolean chooses between start and stop, and the same callback object is passed
            // to both calls.
            wristbandManager.startScan(true, callback)
            // A new scan cancels this one: the SDK's scan is stopped with it.
            awaitClose { wristbandManager.startScan(false, callback) }
        }.collect { actionDispatcher.dispatch(it) }
    }

    override suspend fun syncBraceletState(
        connectionState: BraceletsState,
        bandAction: BandAction2,
        disconnectReason: DisconnectReason,
        bandBleDevice: BleDevice.BandBleDevice?,
    ) {
    }

    override fun updateBraceletSettings(
        isActive: Int,
        syncState: ConnectionState2,
        bandEventState: LifecycleState,
        state: BluetoothState,
        permissionState: PermissionState,
        source: String
    ) {
    }

    override suspend fun loadBraceletPreferences() {
    }

    override suspend fun loadBraceletSettings(state: PelviVan) {
    }

    /** Logs in to the connected band; a refused login disconnects it. */
    override suspend fun updateBraceletProfile(
        bandBleDevice: BleDevice.BandBleDevice,
        disconnectReason: DisconnectReason,
        pelviVanSnapshot: LoadState,
        scanPayload: LifecycleState,
        _permissionState: Int,
        linkState: BluetoothState,
        permissionState: PermissionState,
        startedAt: SleepScreenState
    ) {
        // Only the band's MAC address goes into the login request.
        val result = loginToDeviceUseCase(LoginToDeviceRequest(bandBleDevice.macAddress))
        // A success dispatches nothing here. A Failure is logged under the BraceletLog tag and
        // asks for a Disconnect that carries the caller's reason.
        if (result is Result.Failure) {
            Timber.tag("BraceletLog").e(result.error, "login to band failed")
            actionDispatcher.dispatch(BandAction2.ConnectionAction.Disconnect(disconnectReason))
        }
    }

    override suspend fun saveBraceletConsents(isGranted: Boolean, state: HardwareState) {
    }

    override suspend fun updateBraceletState(
        payload: ConsentsState,
        state: Boolean,
        onActionSideEffectInvoker: Boolean,
        isFabVisible: Boolean,
        pathToTarget: Boolean,
        pathToCurrent: TapEvent?,
        isBackgroundColor: Boolean,
        selectionMode: ScreenNameOrigin?
    ) {
    }

    override fun setBraceletSyncing(value: Int, isSynced: BluetoothState, state: PermissionState) {
    }

    /** Connects the band, then logs in; a failed connection is reported with its reason. */
    override suspend fun connect(
        bandBleDevice: BleDevice.BandBleDevice,
        state: BraceletsState,
        connectionStep: ConnectionStep,
        payload: BandStateHolder?,
        lifecycleState: LifecycleState,
        bluetoothState: BluetoothState,
        permissionState: PermissionState
    ) {
        // The firmware use case's result decides the next step. On Success, Login is dispatched
        // with the same device and step. On Failure, FailedToConnect is dispatched with code 0 and
        // the error's message, or with its toString when the message is null; for example, an
        // exception with no message gives its class name.
        when (val result = getBraceletFirmwareUseCase(ConnectionRequest(bandBleDevice))) {
            is Result.Success -> actionDispatcher.dispatch(BandAction2.ConnectionAction.Login(bandBleDevice, connectionStep))
            is Result.Failure -> actionDispatcher.dispatch(
                BandAction2.ConnectionAction.FailedToConnect(0, result.error.message ?: result.error.toString())
            )
        }
    }

    override suspend fun onConnectionEstablished(
        state: BraceletsState,
        action: BandAction2.ConnectionAction.Established,
        connectionStep: ConnectionStep,
        bandBleDevice: BleDevice.BandBleDevice
    ) {
    }

    override fun onDeviceItemClicked(macAddress: String) {
    }

    override fun onActivationImpossibleScreenViewed(braceletsState: BraceletsState, code: Int, reason: String) {
    }

    override fun onActivationFailed(braceletsState: BraceletsState, code: Int, reason: String) {
    }

    override fun onOpenHomeScreen() {
    }

    override fun onBandConnectScreenViewed(hardwareType: BraceletActivationSource, screenName: ScreenNameSource) {
        // The screen view is logged with the hardware type and the screen it came from; nothing is
        // dispatched.
        analytics.logBraceletActivation(hardwareType, screenName)
    }
}
