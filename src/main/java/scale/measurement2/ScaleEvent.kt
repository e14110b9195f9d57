/*
 * Sealed hierarchy for everything the scale flows carry: search and connection states are nested
 * here, and the measurement results sit at top level in this package. Because it is sealed, a when
 * over ScaleEvent can be exhaustive. DeviceFound and DeviceConnected also carry the device model.
 */
package scale.measurement2

import com.dornenex.ppbase.PPDeviceModel

sealed interface ScaleEvent {
    sealed interface SearchEvent : ScaleEvent {
        data object Searching : SearchEvent

        data object DeviceNotFound : SearchEvent

        data object SearchCancelled : SearchEvent

        data class DeviceFound(val device: PPDeviceModel) : SearchEvent
    }

    sealed interface ConnectionEvent : ScaleEvent {
        data object DeviceConnecting : ConnectionEvent

        data object ConnectionFailed : ConnectionEvent

        data class DeviceConnected(val device: PPDeviceModel) : ConnectionEvent

        data object DeviceDisconnected : ConnectionEvent
    }
}
