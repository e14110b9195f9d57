/*
 * Tracks whether a fitness tracker device is known: none, or one available device.
 */
package app.factories7

import device.data.BleDevice.FitnessTrackerBleDevice

sealed class DeviceState {
    data object None : DeviceState()

    data class Available(val device: FitnessTrackerBleDevice) : DeviceState()
}
