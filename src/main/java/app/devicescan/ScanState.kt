/*
 * States of a device scan; each carries the devices found so far, keyed by MAC address, and the
 * map is empty before any scan.
 */
package app.devicescan

import device.data.BleDevice

sealed class ScanState {

    abstract val foundDevices: Map<String, BleDevice>

    data object Initial : ScanState() {
        override val foundDevices: Map<String, BleDevice> = emptyMap()
    }

    data class Scanning(override val foundDevices: Map<String, BleDevice>) : ScanState()

    data class Stopped(override val foundDevices: Map<String, BleDevice>) : ScanState()
}
