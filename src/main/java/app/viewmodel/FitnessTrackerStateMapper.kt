package app.viewmodel

import app.bracelets.connection.ConnectionState2
import fitnesstracker.ble.FitnessTrackerBleManager
import no.nordicsemi.android.ble.ktx.state.ConnectionState

/**
 * The BLE manager's connection state as the tracker's; the states that carry a device take the
 * manager's current one (null when it has none). A disconnect counts as user-requested only when
 * its reason is SUCCESS.
 */
class FitnessTrackerStateMapper(
    private val bleManager: FitnessTrackerBleManager,
    private val bleDeviceMapper: BleDeviceMapper,
) {
    fun map(state: ConnectionState): ConnectionState2 {
        val device = bleManager.bluetoothDevice?.let(bleDeviceMapper::map)
        return when (state) {
            ConnectionState.Connecting -> ConnectionState2.Connecting
            ConnectionState.Initializing -> ConnectionState2.Initializing(device)
            ConnectionState.Ready -> ConnectionState2.Ready(device)
            ConnectionState.Disconnecting -> ConnectionState2.Disconnecting(device)
            is ConnectionState.Disconnected -> ConnectionState2.Disconnected(
                isRequestedByUser = state.reason == ConnectionState.Disconnected.Reason.SUCCESS
            )
        }
    }
}
