/*
 * Turns BLE connection-observer callbacks into a hot stream of ConnectionState values. Each
 * callback pushes one state into a shared flow that always holds the newest state for current and
 * late collectors.
 */
package app.ble.connection

import android.bluetooth.BluetoothDevice
import no.nordicsemi.android.ble.observer.ConnectionObserver
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import no.nordicsemi.android.ble.ktx.state.ConnectionState

class ConnectionStateHolder(
    value: ConnectionState
) : ConnectionObserver {
    /**
     * With replay = 1 and DROP_OLDEST, tryEmit never suspends or fails, and each emission replaces
     * the cached value. For example, after the seed and three callbacks, a new collector first
     * receives only the third state.
     */
    val connectionState: MutableSharedFlow<ConnectionState> =
        MutableSharedFlow<ConnectionState>(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        ).apply {
            // Seeding with the constructor value keeps the replay cache from ever being empty, so
            // collectors get a state at once, before any callback fires.
            tryEmit(value)
        }

    override fun a(device: BluetoothDevice) {
        connectionState.tryEmit(ConnectionState.d_2)
    }

    override fun b(device: BluetoothDevice) {
        connectionState.tryEmit(ConnectionState.c_2)
    }

    /**
     * c and f build the same Disconnected state from their integer argument.
     */
    override fun c(state: Int, device: BluetoothDevice) {
        connectionState.tryEmit(
            ConnectionState.Disconnected(
                ConnectionState.Disconnected.Reason.a(state)
            )
        )
    }

    override fun d(device: BluetoothDevice) {
        connectionState.tryEmit(ConnectionState.a_2)
    }

    override fun e(device: BluetoothDevice) {
        connectionState.tryEmit(ConnectionState.b_2)
    }

    override fun f(state: Int, device: BluetoothDevice) {
        connectionState.tryEmit(
            ConnectionState.Disconnected(
                ConnectionState.Disconnected.Reason.a(state)
            )
        )
    }
}
