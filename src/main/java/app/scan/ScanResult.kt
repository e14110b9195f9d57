package app.scan

import device.data.BleDevice

/**
 * One result of a band scan: a found device, or the reason nothing was found.
 */
sealed class ScanResult {
    data class Success(val device: BleDevice.BandBleDevice) : ScanResult()
    data class Failure(val error: ScanError) : ScanResult()
}
