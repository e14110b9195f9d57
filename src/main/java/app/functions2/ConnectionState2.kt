/*
 * Scale connection status: connecting, disconnected, or connected with the device that was
 * reached.
 */
package app.functions2

import device.data.BleDevice

sealed class ConnectionState2 {
    data class Connected(val scaleBleDevice: BleDevice.ScaleBleDevice) : ConnectionState2()
    data object Disconnected : ConnectionState2()
    data object Connecting : ConnectionState2()
}
