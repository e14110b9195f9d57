/*
 * Tracks a device scan's phase together with the band devices found so far.
 */
package app.band.state

import device.data.BleDevice.BandBleDevice

sealed class ScanState(open val foundDevices: Set<BandBleDevice>) {
    /**
     * Starts with no devices found.
     */
    data object Initial : ScanState(emptySet())
    data class Scanning(override val foundDevices: Set<BandBleDevice>) : ScanState(foundDevices)
    data class Stopped(override val foundDevices: Set<BandBleDevice>) : ScanState(foundDevices)
}
