/*
 * Declares BLE scanning, where scan streams results for the given filters as a Flow, stopScan ends
 * it, and findDevice resolves an address.
 */
package ble

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import kotlinx.coroutines.flow.Flow
import java.util.ArrayList

interface BleScanner {
    fun scan(
        filters: ArrayList<ScanFilter>,
        settings: ScanSettings?
    ): Flow<ScanResult>

    fun stopScan(): Unit?
    fun findDevice(address: String): BluetoothDevice?
}
