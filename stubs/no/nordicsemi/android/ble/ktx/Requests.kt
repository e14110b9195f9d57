// Stand-in for the Nordic Android BLE library's coroutine extensions (a device library no registry
// serves): awaiting a request, and the manager's state as a flow. With no device behind the
// stand-in, every awaited request fails as a disconnected device.
package no.nordicsemi.android.ble.ktx

import kotlinx.coroutines.flow.StateFlow
import no.nordicsemi.android.ble.BleManager
import no.nordicsemi.android.ble.Request
import no.nordicsemi.android.ble.ktx.state.ConnectionState

suspend fun Request.suspend() {
    throw IllegalStateException("No BLE device: the Nordic BLE library is not served")
}

fun BleManager.stateAsFlow(): StateFlow<ConnectionState> = state
