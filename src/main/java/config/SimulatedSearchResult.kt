/*
 * Holds a preset search outcome: a Result over BleDevice.ScaleBleDevice.
 */
package config

import device.data.BleDevice
import usecase.Result

data class SimulatedSearchResult(val result: Result<BleDevice.ScaleBleDevice>)
