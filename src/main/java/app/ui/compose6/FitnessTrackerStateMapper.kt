/*
 * Turns the global state into a FitnessTrackerDebugViewState in one pass. It reads the tracker's
 * connection, bond and device state together with the BLE scanning state, converts them to text
 * labels and flags, and keeps only the found devices that are fitness trackers. It creates a fresh
 * set of ActionFlow handlers on every call.
 */
package app.ui.compose6

import actions.ActionFlow
import app.chat.factory.GlobalState
import device.data.BleDevice.FitnessTrackerBleDevice
import app.devicescan.ScanState
import com.jalvivo.obvibex.fitnesstracker.domain.model.data.HistoryDataType
import app.redux.ActionDispatcher
import app.factories7.BondState
import app.factories7.FitnessTrackerConnectionState as ConnectionState2
import app.factories7.DeviceState

/**
 * Implements the function type from GlobalState, so an instance can be passed or called wherever a
 * state-to-view-state mapping is expected.
 */
class FitnessTrackerStateMapper(
    val actionDispatcher: ActionDispatcher,
) : (GlobalState) -> FitnessTrackerDebugViewState {

    override fun invoke(state: GlobalState): FitnessTrackerDebugViewState {
        val fitnessTrackerState = state.fitnessTrackerState
        val bleDeviceScanningState = state.bleDeviceScanningState

        // Determine connection state
        val deviceState = fitnessTrackerState.deviceState
        val isConnected = fitnessTrackerState.connectionState is ConnectionState2.Connected
        val isConnecting = fitnessTrackerState.connectionState is ConnectionState2.Connecting
        // Null unless deviceState is Available, in which case the device field of the view state
        // is null as well.
        val device = (deviceState as? DeviceState.Available)?.device
        // Set only while Connected, so a found row is disabled when it is the connected device.
        // While Connecting this is null, but isConnecting then disables every row instead.
        val connectedMacAddress = if (isConnected) device?.macAddress else null

        // Map found devices (only FitnessTrackerBleDevice)
        val foundDevices = bleDeviceScanningState.foundDevices.values
            .filterIsInstance<FitnessTrackerBleDevice>()
            .map { foundDevice ->
                FoundDeviceItem(
                    device = foundDevice,
                    isConnectEnabled = foundDevice.macAddress != connectedMacAddress && !isConnecting,
                    connectClicked = ActionFlow {},
                )
            }

        val screenViewed = ActionFlow<suspend () -> Unit> {}

        val backClicked = ActionFlow<suspend () -> Unit> {}

        // The when has no else branch, so it must cover every connection state. Adding a new
        // subtype fails to compile until it gets a label here.
        val connectionLabel = when (fitnessTrackerState.connectionState) {
            is ConnectionState2.Connected -> "Connected"
            is ConnectionState2.Connecting -> "Connecting"
            is ConnectionState2.Disconnected -> "Disconnected"
            is ConnectionState2.Disconnecting -> "Disconnecting"
        }

        // Like the connection label, this must cover every bond state. Only the in-progress state
        // gets trailing dots.
        val bondLabel = when (fitnessTrackerState.bondingState) {
            is BondState.Bonded -> "Bonded"
            is BondState.Bonding -> "Bonding..."
            is BondState.NotBonded -> "Not Bonded"
        }

        // Tests the scanning state object itself, not one of its fields, against
        // ScanState.Scanning.
        val isScanning = bleDeviceScanningState is ScanState.Scanning

        val startScanClicked = ActionFlow<suspend () -> Unit> {}
        val stopScanClicked = ActionFlow<suspend () -> Unit> {}
        val disconnectClicked = ActionFlow<suspend () -> Unit> {}
        val requestHistoryDataClicked = ActionFlow<suspend (HistoryDataType) -> Unit> {}

        // title is not passed, so the data class default "Fitness Tracker" applies.
        return FitnessTrackerDebugViewState(
            screenViewed = screenViewed,
            backClicked = backClicked,
            device = device,
            connectionLabel = connectionLabel,
            bondLabel = bondLabel,
            isScanning = isScanning,
            isConnected = isConnected,
            foundDevices = foundDevices,
            startScanClicked = startScanClicked,
            stopScanClicked = stopScanClicked,
            disconnectClicked = disconnectClicked,
            requestHistoryDataClicked = requestHistoryDataClicked,
        )
    }
}
