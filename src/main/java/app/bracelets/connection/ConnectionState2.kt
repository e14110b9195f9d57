/*
 * Models a tracker connection as one of five states: three carry an optional device, Disconnected
 * records whether the user asked for it, and Connecting carries nothing.
 */
package app.bracelets.connection

import device.data.BleDevice.FitnessTrackerBleDevice

sealed class ConnectionState2 {
    data class Ready(val device: FitnessTrackerBleDevice?) : ConnectionState2()
    data class Initializing(val device: FitnessTrackerBleDevice?) : ConnectionState2()
    data class Disconnecting(val device: FitnessTrackerBleDevice?) : ConnectionState2()
    data class Disconnected(val isRequestedByUser: Boolean) : ConnectionState2()
    data object Connecting : ConnectionState2()
}
