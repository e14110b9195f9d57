/*
 * Sealed set of states for the search-and-connect flow: searching, devices found, no device found,
 * connecting and failed to connect. Every state carries the activation source, so the source is
 * kept across each change of state.
 */
package app.bracelet.connect

import app.band.search.SelectableBleDevice
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BraceletActivationSource

sealed class ConnectionState2 {
    data class SearchingState(val activationSource: BraceletActivationSource) : ConnectionState2()

    data class FoundDevicesState(val devices: Set<SelectableBleDevice>, val activationSource: BraceletActivationSource) : ConnectionState2()

    data class DeviceNotFoundState(val activationSource: BraceletActivationSource) : ConnectionState2()

    /**
     * Holds the one device being connected, while FoundDevicesState holds a set of them.
     */
    data class ConnectingState(val selectableBleDevice: SelectableBleDevice, val activationSource: BraceletActivationSource) : ConnectionState2()

    data class FailedToConnect(val activationSource: BraceletActivationSource) : ConnectionState2()
}
