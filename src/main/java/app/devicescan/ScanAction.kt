/*
 * Actions for the device scan reducer: start, stop, a found fitness tracker, and a scan error.
 */
package app.devicescan

import device.data.BleDevice
import redux.ReduxAction

sealed interface ScanAction : ReduxAction {

    data object StartScan : ScanAction

    data object StopScan : ScanAction

    data class DeviceFound(val device: BleDevice.FitnessTrackerBleDevice) : ScanAction

    data object ScanError : ScanAction
}
