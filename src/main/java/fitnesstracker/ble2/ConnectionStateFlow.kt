/*
 * Adapts the BLE library's connection states into the app's ConnectionState2 values. Each collect
 * starts a new collection of the upstream flow. Every state goes through ConnectionStateCollector,
 * which maps it and forwards it downstream in the same order.
 */
package fitnesstracker.ble2

import app.bracelets.connection.ConnectionState2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.viewmodel.FitnessTrackerDeviceMapper
import no.nordicsemi.android.ble.ktx.state.ConnectionState

class ConnectionStateFlow(
    private val upstream: Flow<ConnectionState>,
    private val repository: BleConnectionRepositoryImpl,
) : Flow<ConnectionState2> {
    override suspend fun collect(collector: FlowCollector<ConnectionState2>) {
        upstream.collect(ConnectionStateCollector(collector, repository))
    }

    class ConnectionStateCollector(
        private val collector: FlowCollector<ConnectionState2>,
        private val repository: BleConnectionRepositoryImpl,
    ) : FlowCollector<ConnectionState> {
        override suspend fun emit(value: ConnectionState) {
            val connectionState = value
            // The device is read again on every emission and is null when the manager has no
            // device, so mapped states may carry no device.
            val device = repository.bleManager.bluetoothDevice?.let { bluetoothDevice ->
                FitnessTrackerDeviceMapper.map(bluetoothDevice)
            }
            val mappedState = when (connectionState) {
                ConnectionState.Connecting -> ConnectionState2.Connecting
                ConnectionState.Initializing -> ConnectionState2.Initializing(device)
                ConnectionState.Ready -> ConnectionState2.Ready(device)
                ConnectionState.Disconnecting -> ConnectionState2.Disconnecting(device)
                is ConnectionState.Disconnected -> ConnectionState2.Disconnected(
                    isRequestedByUser = connectionState.reason == ConnectionState.Disconnected.Reason.SUCCESS
                )
            }
            collector.emit(mappedState)
        }
    }
}
