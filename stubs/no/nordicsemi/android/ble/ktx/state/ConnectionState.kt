// Stand-in for the Nordic Android BLE library's connection states (a device library no registry
// serves), with the cases the fitness tracker code maps.
package no.nordicsemi.android.ble.ktx.state

sealed class ConnectionState {
    object Connecting : ConnectionState()
    object Initializing : ConnectionState()
    object Ready : ConnectionState()
    object Disconnecting : ConnectionState()

    data class Disconnected(val reason: Reason) : ConnectionState() {
        enum class Reason { SUCCESS, UNKNOWN, TERMINATE_LOCAL_HOST, TERMINATE_PEER_USER, LINK_LOSS, NOT_SUPPORTED, CANCELLED, TIMEOUT }
    }
}
