/*
 * Converts a flow of scan results into a flow of tracker devices: each value is cast to
 * ScanResult, its device is mapped by the repository's mapper, and the result is emitted
 * downstream.
 */
package fitnesstracker.ble2

import android.bluetooth.le.ScanResult
import device.data.BleDevice.FitnessTrackerBleDevice as FitnessTrackerDevice
import kotlinx.coroutines.flow.FlowCollector

class DeviceMappingCollector<T>(
    private val upstream: FlowCollector<FitnessTrackerDevice>,
    private val repository: BleConnectionRepositoryImpl
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val scanResult = value as ScanResult
        val bleDevice = repository.bleDeviceMapper.map(scanResult.device)
        upstream.emit(bleDevice)
    }
}
