/*
 * Three scale connection states; only Connected carries the device.
 */
package app.scale

import device.data.BleDevice.ScaleBleDevice

sealed class ScaleConnectionState {
  data object Disconnected : ScaleConnectionState()
  data class Connected(val scaleBleDevice: ScaleBleDevice) : ScaleConnectionState()
  data object Connecting : ScaleConnectionState()
}
